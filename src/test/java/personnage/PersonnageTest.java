/*
 * Tests armour taking bullet damage before health, and the fire rate, ammo count and spawn side of
 * Personnage.tir, inside an LWJGL display that Contexte.gl opens once.
 */
package personnage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.newdawn.slick.geom.Rectangle;

import world.Contexte;

class PersonnageTest {

	@BeforeAll
	static void gl() throws Exception {
		Contexte.gl();
	}

	@Test
	void lesBallesPrennentLArmureAvantLaVie() throws Exception {
		Personnage perso = new Personnage("Gentil", 100, 300, 0);
		perso.armure = 15;
		Balles balles = new Balles();
		// Three bullets from player id 1 land inside the player's box; the expected values need
		// the armour to be used up before health drops.
		for (int i = 0; i < 3; i++) balles.add(perso.x + 5, perso.y + 10, 1, 1);
		balles.test(perso);
		assertEquals(0, perso.armure);
		assertEquals(90, perso.vie);
		assertTrue(balles.balles.isEmpty());
	}

	@Test
	void leTirUseLesMunitionsSuitFireSpeedEtSArreteAZero() throws Exception {
		Personnage perso = new Personnage("Gentil", 100, 300, 0);
		Balles balles = new Balles();
		assertTrue(perso.tir(balles, true));
		assertEquals(49, perso.munitions);
		// The first shot's cooldown blocks the next fireSpeed - 1 calls; with fireSpeed 8, calls 2
		// to 8 fail and call 9 fires.
		for (int i = 1; i < perso.fireSpeed; i++) assertFalse(perso.tir(balles, true));
		assertTrue(perso.tir(balles, true));
		assertEquals(2, balles.balles.size());
		// The first bullet starts outside the shooter's 22x32 box.
		assertFalse(balles.balles.get(0).intersects(new Rectangle(perso.x, perso.y, 22, 32)));
		perso.munitions = 0;
		// With no ammo, fireSpeed + 1 calls let the cooldown run out and still fire nothing.
		for (int i = 0; i <= perso.fireSpeed; i++) assertFalse(perso.tir(balles, true));
		assertEquals(2, balles.balles.size());
	}
}
