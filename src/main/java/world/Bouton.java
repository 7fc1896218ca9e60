/*
 * Draws an image button with a text label and tests whether a mouse point lies over it; the
 * constructor sets the hit area to the background image's size, so draw and mouseOn agree.
 */
package world;

import java.awt.Font;

import org.newdawn.slick.Color;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.TrueTypeFont;

public class Bouton {
	Image background;
	public TrueTypeFont font;
	String texte;
	int x, y, width, height;

		
	public Bouton(String texte, int x, int y) throws SlickException{
		this.x=x;
		this.y=y;
		this.texte=texte;
		background=new Image("res/Monde/grandbouton.png");
		font=new TrueTypeFont(new Font("Arial", Font.PLAIN, 45), true);
		width=background.getWidth();
		height=background.getHeight();
	}
	
	public void draw(Graphics g){				
		g.drawImage(background,x,y);
		font.drawString(x+(width-font.getWidth(texte))/2, y+(height-font.getHeight(texte))/2, texte, new Color(30,30,30));
	}

	public boolean mouseOn(int mousex, int mousey){
		// Strict comparisons leave out the border, so a point exactly on x or x+width counts as
		// outside.
		if(mousex>x && mousex<x+width && mousey>y && mousey<y+height)
			return true;
		return false;
	}
	
}
