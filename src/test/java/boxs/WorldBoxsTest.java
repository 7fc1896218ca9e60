/*
 * Checks that a single check call, with one box of each kind placed on the player, applies every
 * bonus: ammo back to 50, health to 100, armour to 100, and the Mitraillette with a fireSpeed of
 * 2.
 */
package boxs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import personnage.Personnage;
import world.Contexte;

class WorldBoxsTest {

	@Test
	void chaqueBoiteDonneSonBonus() throws Exception {
		Contexte.gl();
		Personnage perso = new Personnage("Mechant", 675, 300, 1);
		perso.munitions = 35;
		perso.vie = 70;
		WorldBoxs boxs = new WorldBoxs();
		for (Box box : new Box[] { boxs.muni, boxs.vie, boxs.armure, boxs.mitraillette }){
			box.x.add(perso.x);
			box.y.add(perso.y);
		}
		boxs.check(perso);
		assertEquals(50, perso.munitions);
		assertEquals(100, perso.vie);
		assertEquals(100, perso.armure);
		assertEquals("Mitraillette", perso.arme.nom);
		assertEquals(2, perso.fireSpeed);
		// The ammo and health boxes that were picked up must leave their lists.
		assertTrue(boxs.muni.x.isEmpty() && boxs.vie.x.isEmpty());
	}
}
