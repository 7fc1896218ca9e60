/*
 * Base weapon holding a left-facing and a right-facing image. Subclasses replace the images and
 * the name.
 */
package personnage;

import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;

public class Arme{

	int xgauche, xdroite;
	int ygauche, ydroite;
	Image droite, gauche;
	public String nom = "Gun";
	
	Arme() throws SlickException {
		droite = new Image("res/Armes/gundroite.png");
		gauche = new Image("res/Armes/gungauche.png");
	}
	
	public void draw(Graphics g, int x, int y, int direction){
		// Direction 1 draws the right-facing image, and any other value draws the left-facing one.
		if (direction == 1) g.drawImage(droite, x, y);
		else g.drawImage(gauche, x, y);
	}
}
