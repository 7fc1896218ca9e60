/*
 * Draws a 20-row by 25-column tile map with 32-pixel images, metal for 1 and wood for 2, and
 * leaves other values blank; the two images load once, in the static block.
 */
package world;

import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;

public class DrawMap {

	public static Image metal, bois;

	static {																		// charge au premier dessin, une fois le contexte GL cree
		try {
			metal = new Image("res/Monde/metal.png");
			bois = new Image("res/Monde/bois.png");
		} catch (SlickException e) {
			e.printStackTrace();
		}
	}

	public static void draw(Graphics g, int[][] map){
		for (int i = 0; i < 20; i++){
			// Row i gives y and column j gives x, so map[9][3] is drawn at 96,288.
			for (int j = 0; j < 25; j++){
				if (map[i][j] == 1) g.drawImage(metal, j * 32, i * 32);				// 1 = metal
				if (map[i][j] == 2) g.drawImage(bois, j * 32, i * 32);				// 2 = bois
			}
		}
	}
}
