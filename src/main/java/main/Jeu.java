package main;

import java.io.IOException;

import org.newdawn.slick.Color;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.BasicGameState;
import org.newdawn.slick.state.StateBasedGame;

import world.Bouton;
import world.Combat;
import world.Editeur;
import world.Zombies;

public class Jeu extends BasicGameState {

	public static boolean debug = false;												// F1 : chemins et boites des zombies
	public static Zombies zomb;															// le mode zombies en cours, null ailleurs

	Editeur editeur;
	Combat combat;
	Bouton zombies, heberger, rejoindre, edit, quitter;
	int clicx = -1, clicy = -1;															// ou le bouton de la souris a ete relache

	@Override
	public void init(GameContainer container, StateBasedGame game) throws SlickException {
		zombies = new Bouton("Zombies", 250, 50);
		heberger = new Bouton("Heberger", 250, 150);
		rejoindre = new Bouton("Rejoindre", 250, 250);
		edit = new Bouton("Editeur", 250, 350);
		quitter = new Bouton("Quitter", 250, 450);
	}

	@Override
	public void render(GameContainer container, StateBasedGame game, Graphics g) throws SlickException {
		if (zomb != null) zomb.render(g);
		else if (editeur != null) editeur.render(g);
		else if (combat != null) combat.render(g);
		else {
			g.setColor(Color.gray);
			g.fillRect(0, 0, 800, 640);
			zombies.draw(g);
			heberger.draw(g);
			rejoindre.draw(g);
			edit.draw(g);
			quitter.draw(g);
		}
	}

	@Override
	public void update(GameContainer container, StateBasedGame game, int delta) throws SlickException {
		Input in = container.getInput();
		if (in.isKeyPressed(Input.KEY_F1)) debug = !debug;
		// Un mode qui se termine rend la main au menu.
		if (zomb != null) {
			if (zomb.update(in)) zomb = null;
		}
		else if (editeur != null) {
			if (editeur.update(in)) editeur = null;
		}
		else if (combat != null) {
			if (combat.update(in)) combat = null;
		}
		else if (zombies.mouseOn(clicx, clicy)) zomb = new Zombies();
		else if (heberger.mouseOn(clicx, clicy) || rejoindre.mouseOn(clicx, clicy)) {
			try {
				combat = new Combat(heberger.mouseOn(clicx, clicy));
			} catch (IOException e) {												// pas d'hote a rejoindre, ou port deja pris
				e.printStackTrace();
			}
		}
		else if (edit.mouseOn(clicx, clicy)) editeur = new Editeur();
		else if (quitter.mouseOn(clicx, clicy)) container.exit();
		clicx = clicy = -1;
	}

	/**
	 * A click counts on release, so the press that opens a mode does not reach it.
	 */
	@Override
	public void mouseReleased(int button, int x, int y) {
		clicx = x;
		clicy = y;
	}

	@Override
	public int getID() {
		return 0;
	}
}
