/*
 * Entry point that builds the Slick game window with its single Jeu state and starts the game
 * loop.
 */
package main;

import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

import Multi.Client;

public class MainClass extends StateBasedGame{

	private Jeu jeu;

	public MainClass(){
		super("SUPERGUN AWW YEAH");
	}	
	
	@Override
	public void initStatesList(GameContainer container) throws SlickException {
		jeu = new Jeu();
		this.addState(jeu);
	}
	
	public static void main(String[] args) {
		// An optional first argument is stored as the client's host.
		if (args.length > 0) Client.hote = args[0];
		try {
			AppGameContainer container = new AppGameContainer(new MainClass());
			container.setDisplayMode(800, 640, false);
			// The game runs at a 30-frame target, and setAlwaysRender keeps it drawing while the
			// window is unfocused.
			container.setTargetFrameRate(30);
			container.setShowFPS(false);
			container.setAlwaysRender(true);
			container.start();
					
		} catch (SlickException e){
			e.printStackTrace();
		}
	}
}
