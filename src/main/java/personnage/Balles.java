/*
 * Owns a list of bullets, moves and draws them, and removes each bullet that hits terrain, a
 * character or a zombie, applying damage on the hit.
 */
package personnage;

import java.util.ArrayList;

import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.geom.Rectangle;

public class Balles {

	ArrayList<Balle> balles;	
	
	public Balles(){
		balles = new ArrayList<Balle>();
	}
	
	public void add(int x, int y, int id, int direction) throws SlickException{
		// Bullets travel 8 pixels per step to the right when direction is 1, and 8 pixels to the
		// left otherwise.
		balles.add(new Balle(x, y, (direction == 1) ? 8 : -8, id));
	}
	
	public void update(){
		for (int i = 0; i < balles.size(); i++)
			balles.get(i).update();
	}
	
	public void draw(Graphics g){
		for (int i = 0; i < balles.size(); i++)
			balles.get(i).draw(g);
	}
	
	/**
	 * Advances each bullet one more step before the terrain test. The i-- after remove keeps the
	 * next bullet from being skipped.
	 */
	public void test(ArrayList<Rectangle> boxs){
		for (int i = 0; i < balles.size(); i++){
			balles.get(i).update();
			if (balles.get(i).destroy(boxs)) balles.remove(i--);
		}
	}
	
	public void test(Personnage perso){
		Rectangle rect = new Rectangle(perso.x, perso.y, 22, 32);
		for (int i = 0; i < balles.size(); i++){
			if (balles.get(i).intersects(rect)){
				// Armour absorbs each hit in steps of 10 down to 0, so armour 5 drops to 0 with no
				// health loss. Health loses 10 only once armour is 0.
				if (perso.armure > 0)
					perso.armure = perso.armure - 10 < 0 ? 0 : perso.armure - 10;
				else perso.vie -= 10;
				balles.remove(i--);
			}
		}
	}
	
	public void test(Zombie zomb){
		Rectangle rect = new Rectangle(zomb.x, zomb.y, 22, 32);
		for (int i = 0; i < balles.size(); i++){
			if (balles.get(i).intersects(rect)){
				// A zombie starts with 20 health, so two hits bring it to 0.
				zomb.vie -= 10;
				balles.remove(i--);
			}
		}	
	}

}
