/*
 * Tests zombie path finding on maps written by Contexte.carte, the straight walk used when no path
 * exists, and two bullets killing a zombie. Each map test sets Jeu.zomb to a fresh Zombies mode
 * whose player starts at 100,300, and the shared map file is put back after all tests.
 */
package personnage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import main.Jeu;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.newdawn.slick.geom.Point;

import world.Contexte;
import world.SaveAndLoadMap;
import world.Zombies;

class ZombieTest {

	@BeforeAll
	static void gl() throws Exception {
		Contexte.gl();
	}

	@AfterAll
	static void fin() throws Exception {
		Jeu.zomb = null;
		Contexte.restaurer();
	}

	/**
	 * The player stands at 100,300: tile (3,9). The zombie is put at tile (18,9).
	 */
	Zombie zombie(int[][] map) throws Exception {
		Contexte.carte(map);
		Jeu.zomb = new Zombies();
		Zombie zombie = new Zombie();
		// Tile 18 times 32 gives x 576, and tile 9 gives y 288.
		zombie.x = 18 * 32;
		zombie.y = 9 * 32;
		return zombie;
	}

	@Test
	void leCheminMeneAuJoueurSansToucherLaCarte() throws Exception {
		int[][] map = new int[20][25];
		for (int j = 5; j < 20; j++) map[8][j] = 1;
		for (int i = 5; i < 20; i++) map[i][10] = 1;									// un mur a contourner par le haut
		map[9][2] = 2;													// du bois pres du joueur
		Zombie zombie = zombie(map);
		zombie.initPathFinding();
		assertFalse(zombie.noPath);
		// The path ends on the player's tile: 100/32 and 300/32, rounded down, give (3,9).
		Point fin = zombie.path.endPoint();
		assertEquals(3, (int) fin.getX());
		assertEquals(9, (int) fin.getY());
		// The search must leave the loaded map as it was: the wood at [9][2] stays 2 and the
		// player's neighbour at [9][4] stays 0.
		assertEquals(2, SaveAndLoadMap.map[9][2]);
		assertEquals(0, SaveAndLoadMap.map[9][4]);
	}

	@Test
	void sansCheminLeZombieVaDroitSurLeJoueur() throws Exception {
		int[][] map = new int[20][25];
		// Metal on all four sides of the player's tile (3,9) leaves no path.
		map[9][2] = map[9][4] = map[8][3] = map[10][3] = 1;
		Zombie zombie = zombie(map);
		zombie.update();
		assertTrue(zombie.noPath);
		// One update without a path moves the zombie 3 pixels toward the player, from 576 to 573.
		assertEquals(18 * 32 - 3, zombie.x);
	}

	@Test
	void deuxBallesTuentUnZombie() throws Exception {
		Zombie zombie = new Zombie(300, 300);
		Balles balles = new Balles();
		// This bullet lies inside the zombie's 22x32 box at 300,300; one hit leaves the zombie
		// alive and the second kills it.
		balles.add(305, 310, 0, 1);
		zombie.testBalle(balles);
		assertFalse(zombie.testMort());
		balles.add(305, 310, 0, 1);
		zombie.testBalle(balles);
		assertTrue(zombie.testMort());
	}
}
