/*
 * Zombie enemy that chases the character returned by Jeu.zomb. Each update floods distance values
 * outward from the target's grid cell over a private copy of the map, then walks back from the
 * zombie's own cell to build a Path. After that it applies gravity and collision, and steers along
 * the path. When no path is found within the loop limits, it falls back to moving straight at the
 * target and jumping when the target is higher.
 */
package personnage;

import java.util.ArrayList;
import java.util.Arrays;

import main.Jeu;

import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.geom.Point;
import org.newdawn.slick.geom.Rectangle;

import world.SaveAndLoadMap;

public class Zombie {

	public int x, y;
	int vy = 0, speed, jump;
	ArrayList<Rectangle> boxs;
	boolean jumping = false;
	int vie = 20;
	int direction = (int)(Math.random() * 2) % 2;
	Path path;
	/**
	 * Private copy of SaveAndLoadMap.map, so the distance values written here stay out of the
	 * shared map.
	 */
	int[][] map;
	boolean noPath = false;
	int counterPath = 30;
	/**
	 * Counts down on each update while grounded and triggers a jump at 0.
	 */
	int forcedJump = 5;
	ArrayList<Image> spritegauche;
	ArrayList<Image> spritedroite;
	int counterRight = 0, counterLeft = 0, right = 0, left = 0;
	
	public Zombie() throws SlickException{
		spritegauche = new ArrayList<Image>();
		spritedroite = new ArrayList<Image>();
		boxs = SaveAndLoadMap.getBoxs();
		// Retries random positions until the hitbox clears terrain and the spot is more than 100
		// pixels from the target on both axes. Jeu.zomb must already hold its character.
		do {
			x = (int)(Math.random() * 700);
			y = (int)(Math.random() * 600);
		} while (intersect() || 
				 Math.abs(Jeu.zomb.getPerso().x + 10 - x) <= 100 ||
				 Math.abs(Jeu.zomb.getPerso().y + 15 - y) <= 100);
		map = Arrays.stream(SaveAndLoadMap.map).map(int[]::clone).toArray(int[][]::new);
		speed = 3;
		jump = -11;
		spritegauche.add(new Image("res/Personnages/Zombie/gauche1.png"));
		spritegauche.add(new Image("res/Personnages/Zombie/gauche2.png"));
		spritegauche.add(new Image("res/Personnages/Zombie/gauche3.png"));
		spritedroite.add(new Image("res/Personnages/Zombie/droite1.png"));
		spritedroite.add(new Image("res/Personnages/Zombie/droite2.png"));
		spritedroite.add(new Image("res/Personnages/Zombie/droite3.png"));
	}
	
	public Zombie(int x, int y) throws SlickException{
		boxs = SaveAndLoadMap.getBoxs();
		spritegauche = new ArrayList<Image>();
		spritedroite = new ArrayList<Image>();
		this.x = x;
		this.y = y;
		map = Arrays.stream(SaveAndLoadMap.map).map(int[]::clone).toArray(int[][]::new);
		// Speed and jump strength are 0, so this zombie never moves sideways or jumps but still
		// falls under gravity.
		speed = 0;
		jump = 0;
		spritegauche.add(new Image("res/Personnages/Zombie/gauche1.png"));
		spritegauche.add(new Image("res/Personnages/Zombie/gauche2.png"));
		spritegauche.add(new Image("res/Personnages/Zombie/gauche3.png"));
		spritedroite.add(new Image("res/Personnages/Zombie/droite1.png"));
		spritedroite.add(new Image("res/Personnages/Zombie/droite2.png"));
		spritedroite.add(new Image("res/Personnages/Zombie/droite3.png"));
	}
	
	public boolean isBlocked(int x, int y){
		if (map[y][x] == 1) return true;
		return false;
	}
	
	/**
	 * Cells 0 and 2 count as empty. Any other value, including a distance already written by the
	 * flood, counts as filled, which keeps the flood from revisiting cells.
	 */
	public boolean isEmpty(int x, int y){
		if (map[y][x] != 0 && map[y][x] != 2) return false;
		return true;
	}
	
	public void initPathFinding(){
		Personnage enemy = Jeu.zomb.getPerso();
		// Converts pixels to a grid cell clamped to columns 0 to 24 and rows 0 to 19. For example,
		// x = 100 gives (110)/32 = column 3.
		int zombiex = Math.min(24, Math.max(0, (x + 10) / 32));
		int zombiey = Math.min(19, Math.max(0, (y + 10) / 32));
		int enemyx = Math.min(24, Math.max(0, (enemy.x + 10) / 32));
		int enemyy = Math.min(19, Math.max(0, (enemy.y + 10) / 32));
		ArrayList<Point> totreat = new ArrayList<Point>();
		ArrayList<Point> treating = new ArrayList<Point>();
		treating.add(new Point(enemyx, enemyy));
		int init = 200;
		int i = init;
		noPath = false;
		// Values of 5 or more are erased as distances left over from the previous call.
		for (int u = 0; u < 20; u++)
			for (int v = 0; v < 25; v++)
				if (map[u][v] >= 5) map[u][v] = 0;
		// The target cell gets 200, its neighbours 199, the next ring 198, and so on.
		map[enemyy][enemyx] = init;
		int boucleinfini = 200;
		// Expands one ring per pass until the zombie's cell has been marked. After 200 passes it
		// gives up and sets noPath.
		while (isEmpty(zombiex, zombiey)){
			if (boucleinfini-- <= 0){
				noPath = true;
				break;
			}
			totreat.clear();
			for (Point p : treating){
				int x = (int)p.getX();
				int y = (int)p.getY();
				if (isEmpty(Math.max(0, x - 1), y)){
					totreat.add(new Point(Math.max(0, x - 1), y));
					map[y][x - 1] = i - 1;
				}
				if (isEmpty(Math.min(24, x + 1), y)){
					totreat.add(new Point(Math.min(24, x + 1), y));
					map[y][x + 1] = i - 1;
				}
				if (isEmpty(x, Math.max(0, y - 1))){
					totreat.add(new Point(x, Math.max(0, y - 1)));
					map[y - 1][x] = i - 1;
				}
				if (isEmpty(x, Math.min(19, y + 1))){
					totreat.add(new Point(x, Math.min(19, y + 1)));
					map[y + 1][x] = i - 1;
				}
			}
			
			treating.clear();
			for (Point p : totreat)
				treating.add(p);
			i--;
		}
			
		path = new Path(zombiex, zombiey);
		// Walks back from the zombie's cell to any neighbour one higher, checking right, left, up,
		// then down, until it reaches 200. For example, a cell holding 197 steps through 198 and
		// 199 to 200. If no neighbour fits, the loop spins until the limit and sets noPath.
		int nb = map[zombiey][zombiex];
		boucleinfini = 200;
		while (nb != init && !noPath){
			if (boucleinfini-- <= 0){
				noPath = true;
				break;
			}
			int x = (int)path.endPoint().getX();
			int y = (int)path.endPoint().getY();
			nb = map[y][x];
			if (map[y][Math.min(24, x + 1)] == nb + 1){
				path.addPoint(Math.min(24, x + 1), y);
				continue;
			}
			if (map[y][Math.max(0, x - 1)] == nb + 1){
				path.addPoint(Math.max(0, x - 1), y);
				continue;
			}
			if (map[Math.max(0, y - 1)][x] == nb + 1){
				path.addPoint(x, Math.max(0, y - 1));
				continue;
			}
			if (map[Math.min(19, y + 1)][x] == nb + 1){
				path.addPoint(x, Math.min(19, y + 1));
				continue;
			}
		}
	}
	
	private boolean intersect(){
		// The collision hitbox is 16 by 29, inset 6 pixels left and 3 pixels top from the sprite.
		Rectangle rect = new Rectangle(x + 6, y + 3, 16, 29);
		for (int i = 0; i < boxs.size(); i++){
			if (boxs.get(i).intersects(rect)) return true;
		}
		return false;
	}
	
	public void draw(Graphics g){
		if (direction == 1) g.drawImage(spritedroite.get(right), x, y + 2);
		else g.drawImage(spritegauche.get(left), x, y + 2);
		// Debug mode also draws the path and an outline rectangle.
		if (Jeu.debug){
			path.draw(g);
			Rectangle rect = new Rectangle(x + 3, y + 3, 19, 29);
			g.draw(rect);
		}
	}
	
	public void iAConne(){
		// A 2-pixel dead zone on each side stops it from jittering once it is level with the
		// target.
		if (Jeu.zomb.getPerso().x < x - 2) move(0);
		if (Jeu.zomb.getPerso().x > x + 2) move(1);
		if (Jeu.zomb.getPerso().y < y) jump();
	}
	
	public void iAIntelligente(){
		// Heads for the second path point, or the only one when the path has a single point.
		Point toGoTo = path.getPath().get(Math.min(path.getPath().size() - 1, 1));
		forcedJump -= jumping ? 0 : 1;
		if (forcedJump <= 0) {
			jump();
			forcedJump = 3;
		}
		// Aims for the cell's column times 32 plus 5, moving right or left until x matches it.
		if (toGoTo.getX() * 32 + 5 > x) move(1);
		if (toGoTo.getX() * 32 + 5 < x) move(0);
	}
	
	public void update() {
		// Pathfinding runs first, so noPath reflects this tick's positions.
		initPathFinding();
		// Moves by vy and then adds 1, acting as gravity: a jump of -11 rises for 11 ticks.
		y += vy++;
		if (intersect()){
			if (vy > 0){
				// On landing, snaps to just above the cell edge: y = 70 gives 64 - 1 = 63. This
				// also clears jumping so jump can fire again.
				y = (y / 32) * 32 - 1;
				jumping = false;
			}
			if (vy < 0) y = (y / 32 + 1) * 32 - 1;
			vy = 0;
		}
		if (noPath) {
			iAConne();
		} else {
			iAIntelligente();
		}
	}
	
	public void testBalle(Balles b){
		b.test(this);
	}
	
	public boolean testMort(){
		// A zombie counts as dead when it falls below the 640-pixel screen height or its health
		// reaches 0.
		if (y > 640) return true;
		if (vie <= 0) return true;
		return false;
	}
	
	public void move(int direction){
		if (direction == 1) {
			x += speed;
			// A move that would overlap terrain is undone, so the zombie stays in place.
			if (intersect()) x -= speed;
			this.direction = 1;
			counterRight += 2;
		} else {
			x -= speed;
			if (intersect()) x += speed;
			counterLeft += 2;
			this.direction = 0;
		}
		//Animation personnage
		if (counterRight > 15) {
			right = (right != 2) ? right + 1 : 0;
			counterRight = 0;
		}
		
		if (counterLeft > 15) {
			left = (left != 2) ? left + 1 : 0;
			counterLeft = 0;
		}
	}
	
	public void jump(){
		// Only works while grounded. jumping is cleared only by landing in update.
		if (!jumping){
			vy = jump;
			jumping = true;
		}
	}
}
