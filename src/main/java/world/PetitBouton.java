/*
 * Smaller button: replaces the parent's image and font after super runs, then recomputes width and
 * height so mouseOn uses the small image's size.
 */
package world;

import java.awt.Font;

import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.TrueTypeFont;

public class PetitBouton extends Bouton{

	public PetitBouton(String texte, int x, int y) throws SlickException {
		super(texte, x, y);
		background=new Image("res/Monde/petitbouton.png");
		font=new TrueTypeFont(new Font("Arial", Font.PLAIN, 30), true);
		width=background.getWidth();
		height=background.getHeight();
	}

}
