/*
 * Base box type that places pickups on random grid cells, draws them and applies action when a
 * character's rectangle overlaps one. The x and y lists are parallel, and the entry at each index
 * is one pickup. Subclasses set img and override action.
 */
package boxs;

import java.util.ArrayList;

import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.geom.Rectangle;

import personnage.Personnage;

public class Box {

	Image img;
	public ArrayList<Integer> x = new ArrayList<Integer>();
	public ArrayList<Integer> y = new ArrayList<Integer>();
	
	public Box() throws SlickException{
		
	}
	
	/**
	 * Picks a random cell in columns 0 to 22 and rows 0 to 18, rejecting cells of value 1 or 2. A
	 * cell whose cell below is 0 is also rejected, but only until 420 such rejections have been
	 * counted.
	 */
	public void spawn(int[][] map){
		int xrand, yrand;
		int i = 0;
		do {
			xrand = (int)(Math.random() * 23);
			yrand = (int)(Math.random() * 19);
		} while (map[yrand][xrand] == 1 || map[yrand][xrand] == 2 || (map[yrand + 1][xrand] == 0 && i++ < 420));
		System.out.println("Spawning box in x:" + xrand + " y:" + yrand);
		// Centres the image in its 32-pixel cell: column 5 with a 20-pixel image gives 5*32+6 =
		// 166.
		x.add(xrand * 32 + (32 - img.getWidth()) / 2);
		y.add(yrand * 32 + (32 - img.getHeight()) / 2);
	}
	
	public void check(Personnage perso){
		// The character hitbox is 22 by 32 at its position, the same size bullets use.
		Rectangle perrect = new Rectangle(perso.x, perso.y, 22, 32);
		for (int j = 0; j < x.size(); j++){
			if (perrect.intersects(new Rectangle(x.get(j), y.get(j), img.getWidth(), img.getHeight()))){
				x.remove(j);
				y.remove(j);
				action(perso);
			}
		}
	}
	
	public void action(Personnage perso){
		
	}
	
	public void draw(Graphics g){
		for (int j = 0; j < x.size(); j++) g.drawImage(img, x.get(j), y.get(j));
	}
}
