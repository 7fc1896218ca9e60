/*
 * Checks the map editor with a stubbed Input: painting a tile, saving with the Sauver button and
 * leaving with Sortir, on a blank map that Contexte.carte writes and that is restored after the
 * class.
 */
package world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.newdawn.slick.Input;

class EditeurTest {

	@BeforeAll
	static void gl() throws Exception {
		Contexte.gl();
	}

	@AfterAll
	static void fin() throws Exception {
		Contexte.restaurer();
	}

	/**
	 * The mouse at x,y, with the left button held or not.
	 */
	static Input souris(int x, int y, boolean clic) {
		// Only the mouse position and button are overridden; the other Input methods keep their
		// defaults.
		return new Input(640) {
			public int getAbsoluteMouseX() { return x; }
			public int getAbsoluteMouseY() { return y; }
			public boolean isMouseButtonDown(int bouton) { return clic; }
		};
	}

	@Test
	void peindrePuisSauverSansToucherLaCaseSousLeBouton() throws Exception {
		Contexte.carte(new int[20][25]);
		Editeur editeur = new Editeur();
		editeur.selection = 1;
		// A move without the button, then a press at 100,100, paints metal (selection 1) at tile
		// (3,3), since 100/32 is 3 for both row and column.
		editeur.update(souris(100, 100, false));
		editeur.update(souris(100, 100, true));
		editeur.update(souris(230, 590, false));
		editeur.update(souris(230, 590, true));							// clic sur Sauver
		int[][] map = SaveAndLoadMap.Load();
		assertEquals(1, map[3][3]);
		// Tile [18][7] lies under the Sauver button at 230,590 (590/32 is 18 and 230/32 is 7), and
		// it must stay empty.
		assertEquals(0, map[18][7]);
		assertTrue(editeur.update(souris(510, 590, true)));				// clic sur Sortir
	}
}
