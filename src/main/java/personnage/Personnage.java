package personnage;

import java.util.ArrayList;

import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.geom.Rectangle;

import world.SaveAndLoadMap;

public class Personnage {

	public int x, y, vie, munitions, armure, score = 0, id;
	public int direction = 1;																// 1 droite, 0 gauche
	public int counterRight = 0, counterLeft = 0;											// l'image affichee en decoule
	public int fireSpeed;																	// updates entre deux tirs
	public Arme arme;
	int departx, departy;
	int vy = 0, speed = 4, jump = -11;
	int attente = 0;																		// updates avant le prochain tir
	boolean jumping = false;
	ArrayList<Image> spritegauche = new ArrayList<Image>();
	ArrayList<Image> spritedroite = new ArrayList<Image>();

	public Personnage(String dossier, int x, int y, int id) throws SlickException {
		departx = x;
		departy = y;
		this.id = id;
		for (int i = 1; i <= 3; i++){
			spritegauche.add(new Image("res/Personnages/" + dossier + "/gauche" + i + ".png"));
			spritedroite.add(new Image("res/Personnages/" + dossier + "/droite" + i + ".png"));
		}
		reinit();
	}

	/**
	 * Back at the start point with full health and ammo, no armour and the Gun; the score stays.
	 */
	public void reinit() throws SlickException {
		x = departx;
		y = departy;
		vy = 0;
		vie = 100;
		munitions = 50;
		armure = 0;
		arme = new Arme();
		fireSpeed = 8;
	}

	public void update(Input in){
		// Same gravity, landing and ceiling as Zombie.update.
		y += vy++;
		if (intersect()){
			if (vy > 0){
				y = (y / 32) * 32 - 1;
				jumping = false;
			}
			if (vy < 0) y = (y / 32 + 1) * 32 - 1;
			vy = 0;
		}
		if (in.isKeyDown(Input.KEY_LEFT)) move(0);
		if (in.isKeyDown(Input.KEY_RIGHT)) move(1);
		if (in.isKeyDown(Input.KEY_UP) && !jumping){
			vy = jump;
			jumping = true;
		}
	}

	void move(int direction){
		int pas = direction == 1 ? speed : -speed;
		x += pas;
		if (intersect()) x -= pas;
		if (direction == 1) counterRight = (counterRight + 2) % 48;						// 3 images de 16
		else counterLeft = (counterLeft + 2) % 48;
		this.direction = direction;
	}

	private boolean intersect(){
		Rectangle rect = new Rectangle(x + 6, y + 3, 16, 29);
		for (Rectangle box : SaveAndLoadMap.getBoxs())
			if (box.intersects(rect)) return true;
		return false;
	}

	/**
	 * Fires when asked, at most once every fireSpeed calls and only with ammo left.
	 */
	public boolean tir(Balles balles, boolean fire) throws SlickException {
		if (attente > 0) attente--;
		if (!fire || attente > 0 || munitions <= 0) return false;
		balle(balles);
		munitions--;
		attente = fireSpeed;
		return true;
	}

	public void balle(Balles balles) throws SlickException {
		// Just outside the 22x32 box on the side faced, so that it never hits the shooter.
		balles.add(direction == 1 ? x + 23 : x - 11, y + 14, id, direction);
	}

	public void draw(Graphics g){
		if (direction == 1) g.drawImage(spritedroite.get(counterRight / 16), x, y + 2);
		else g.drawImage(spritegauche.get(counterLeft / 16), x, y + 2);
		arme.draw(g, direction == 1 ? x + 14 : x - 4, y + 14, direction);
	}

	public boolean testMort(){
		return y > 640 || vie <= 0;
	}

	public String etat(){
		return "Vie: " + vie + "   Armure: " + armure + "   Munitions: " + munitions + "   Arme: " + arme.nom;
	}
}
