/*
 * Single bullet that moves horizontally by vx each update and reports when it hits terrain or
 * leaves the screen.
 */
package personnage;

import java.util.ArrayList;

import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.geom.Rectangle;

public class Balle {

	int x, y, vx, id;
	Image image;
	
	public Balle(int x, int y, int vx, int id) throws SlickException{
		image = new Image("res/Armes/balle.png");
		this.x = x;
		this.y = y;
		this.vx = vx;
		this.id = id;
	}
	
	public void update(){
		x += vx;
	}
	
	/**
	 * Uses a 10 by 3 rectangle against the given boxes. It also destroys the bullet once x passes
	 * below -3 or above 800.
	 */
	public boolean destroy(ArrayList<Rectangle> boxs){
		Rectangle rect = new Rectangle(x, y, 10, 3);
		for (int i = 0; i < boxs.size(); i++){
			if (boxs.get(i).intersects(rect))
				return true;
		}
		if (x < -3 || x > 800) return true;
		return false;
	}
	
	public void draw(Graphics g){
		g.drawImage(image, x, y);
	}
	
	public boolean intersects(Rectangle rect){
		// Hits on characters use a smaller 3 by 3 rectangle than the terrain test.
		Rectangle rectbal = new Rectangle(x, y, 3, 3);
		return rectbal.intersects(rect);
	}
}
