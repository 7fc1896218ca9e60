/*
 * Box type whose pickup swaps the character's weapon for a Mitraillette and sets its fireSpeed to
 * 2.
 */
package boxs;

import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;

import personnage.Mitraillette;
import personnage.Personnage;

public class MitrailletteBoxs extends Box {
	
	public MitrailletteBoxs() throws SlickException {
		super();
		img = new Image("res/boxs/mitraillette.png");
	}
	
	@Override
	public void action(Personnage perso) {
		// If the weapon images fail to load, the stack trace is printed and fireSpeed is left
		// unchanged.
		try {
			perso.arme = new Mitraillette();
			perso.fireSpeed = 2;
		} catch (SlickException e) {
			e.printStackTrace();
		}
	}

}
