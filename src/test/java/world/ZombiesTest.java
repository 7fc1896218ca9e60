/*
 * Runs one update of the zombie mode with two zombies added by hand, checking that the dead one is
 * scored and removed and that the touching one costs one point of health.
 */
package world;

import static org.junit.jupiter.api.Assertions.assertEquals;

import main.Jeu;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.newdawn.slick.Input;

import personnage.Zombie;

class ZombiesTest {

	@AfterAll
	static void fin() throws Exception {
		Jeu.zomb = null;
		Contexte.restaurer();
	}

	@Test
	void unZombieMortCompteEtUnZombieQuiToucheBlesse() throws Exception {
		Contexte.gl();
		int[][] map = new int[20][25];
		// A metal tile below the player gives it ground under its start point.
		map[11][3] = 1;
		Contexte.carte(map);
		Zombies mode = new Zombies();
		Jeu.zomb = mode;
		mode.zombies.add(new Zombie(300, 700));											// sous l'ecran: mort
		mode.zombies.add(new Zombie(100, 300));											// sur le joueur
		mode.update(new Input(640));
		assertEquals(1, mode.getPerso().score);
		assertEquals(1, mode.zombies.size());
		// One zombie touching for one update takes health from 100 to 99.
		assertEquals(99, mode.getPerso().vie);
	}
}
