/*
 * Drives both games through jusqua, which updates the host and then the joiner until a condition
 * holds, with one Input that has no keys down. Both tests share the same connected pair, so the
 * second test reads scores at its start instead of assuming zero.
 */
package world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.newdawn.slick.Input;

/**
 * A host and a joining game on localhost, updated in turn as two windows would be.
 */
class CombatTest {

	static Combat hote, rejoint;
	static Input in;

	@BeforeAll
	static void connexion() throws Exception {
		Contexte.gl();
		in = new Input(640);
		hote = new Combat(true);
		rejoint = new Combat(false);
		// The host sees the joiner only after its Serveur thread accepts, so the pair is updated
		// until connexion is set.
		jusqua(() -> hote.connexion != null);
	}

	@AfterAll
	static void fin() throws Exception {
		hote.serveur.fermer();
		hote.connexion.fermer();
		rejoint.connexion.fermer();
	}

	static void jusqua(BooleanSupplier fait) throws Exception {
		// Up to 300 rounds with a 5 ms sleep, about 1.5 seconds plus update time, before the
		// assertion fails.
		for (int i = 0; i < 300 && !fait.getAsBoolean(); i++){
			hote.update(in);
			rejoint.update(in);
			Thread.sleep(5);
		}
		assertTrue(fait.getAsBoolean());
	}

	@Test
	void lesPaquetsPassentDansLesDeuxSens() throws Exception {
		rejoint.mechant.x = 200;
		// The joiner's own position reaches the host's mechant, and a health value set on the host
		// comes back to the joiner.
		jusqua(() -> hote.mechant.x == 200);
		hote.mechant.vie = 60;
		jusqua(() -> rejoint.mechant.vie == 60);
	}

	@Test
	void uneMortRameneAuDepartEtCompteUneFois() throws Exception {
		int gentil = hote.gentil.score, mechant = hote.mechant.score;
		hote.gentil.vie = 10;
		hote.balles.add(hote.gentil.x, hote.gentil.y + 10, 1, 1);						// touche apres son pas de 8
		// The joiner's mechant score rises once the host counts gentil's death, and by then the
		// host has reset gentil to x 100 with full health.
		jusqua(() -> rejoint.mechant.score == mechant + 1);
		assertEquals(100, hote.gentil.x);
		assertEquals(100, hote.gentil.vie);

		rejoint.mechant.x = 300;
		// y 700 is below 640, so the host counts the fall; the joiner resets on the raised gentil
		// score, which puts x back at 675.
		rejoint.mechant.y = 700;														// tombe
		jusqua(() -> rejoint.mechant.x == 675);
		// Ten more rounds let stale fallen packets arrive; the scores checked below show that the
		// fall is counted once.
		for (int i = 0; i < 10; i++){
			hote.update(in);
			rejoint.update(in);
		}
		assertEquals(gentil + 1, hote.gentil.score);
		assertEquals(gentil + 1, rejoint.gentil.score);
		assertEquals(mechant + 1, hote.mechant.score);
	}
}
