/*
 * Runs the zombie survival mode, in which one player shoots zombies that spawn every 90 updates.
 * Each update moves the player, fires, removes bullets that hit walls, then updates each zombie.
 * Dead zombies are removed and scored, and contact with a living one is noted. The mode ends on
 * Escape or on the player's death.
 */
package world;

import java.util.ArrayList;

import org.newdawn.slick.Color;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.geom.Rectangle;

import personnage.Balles;
import personnage.Personnage;
import personnage.Zombie;

public class Zombies {

	Personnage perso;
	ArrayList<Zombie> zombies = new ArrayList<Zombie>();
	Balles balles = new Balles();
	int[][] map;
	int counterZombie = 0;

	public Zombies() throws SlickException {
		map = SaveAndLoadMap.Load();
		perso = new Personnage("Gentil", 100, 300, 0);
	}

	public Personnage getPerso(){
		return perso;
	}

	/**
	 * Returns true when the mode ends: Escape or the player's death.
	 */
	public boolean update(Input in) throws SlickException {
		perso.update(in);
		perso.tir(balles, in.isKeyDown(Input.KEY_SPACE));
		balles.test(SaveAndLoadMap.getBoxs());
		if (++counterZombie >= 90){													// un zombie de plus toutes les 3 secondes
			zombies.add(new Zombie());
			counterZombie = 0;
		}
		// The player's box is 22x32, the same size as each zombie's box.
		Rectangle rect = new Rectangle(perso.x, perso.y, 22, 32);
		boolean touche = false;
		for (int i = 0; i < zombies.size(); i++){
			Zombie zombie = zombies.get(i);
			zombie.update();
			zombie.testBalle(balles);
			if (zombie.testMort()){
				// Stepping i back after the removal keeps the next zombie from being skipped.
				zombies.remove(i--);
				perso.score++;
			}
			else if (rect.intersects(new Rectangle(zombie.x, zombie.y, 22, 32))) touche = true;
		}
		// Contact costs one point of health per update however many zombies touch, and armour is
		// not used here.
		if (touche) perso.vie--;
		return in.isKeyPressed(Input.KEY_ESCAPE) || perso.testMort();
	}

	public void render(Graphics g){
		DrawMap.draw(g, map);
		for (Zombie zombie : zombies) zombie.draw(g);
		perso.draw(g);
		balles.draw(g);
		g.setColor(Color.white);
		g.drawString(perso.etat() + "   Score: " + perso.score, 10, 10);
	}
}
