/*
 * Holds a list of map tiles that starts with the tile given to the constructor and grows through
 * addPoint; endPoint returns the last tile added, and draw outlines each tile as a 32-pixel
 * square.
 */
package personnage;

import java.util.ArrayList;

import org.newdawn.slick.Graphics;
import org.newdawn.slick.geom.Point;

public class Path {

	ArrayList<Point> path = new ArrayList<Point>();									// cases de la carte, du zombie vers sa cible

	public Path(int x, int y){
		addPoint(x, y);
	}

	public void addPoint(int x, int y){
		path.add(new Point(x, y));
	}

	public Point endPoint(){
		return path.get(path.size() - 1);
	}

	public ArrayList<Point> getPath(){
		return path;
	}

	public void draw(Graphics g){
		// Tile coordinates times 32 give pixels, so tile (3,9) is outlined at 96,288.
		for (Point p : path) g.drawRect(p.getX() * 32, p.getY() * 32, 32, 32);
	}
}
