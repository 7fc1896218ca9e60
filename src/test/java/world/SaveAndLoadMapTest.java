/*
 * Saves a map through Contexte.carte and loads it back, checking the round trip and that only the
 * two metal tiles become collision boxes.
 */
package world;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.newdawn.slick.geom.Rectangle;

class SaveAndLoadMapTest {

	@AfterAll
	static void fin() throws Exception {
		Contexte.restaurer();
	}

	@Test
	void sauverPuisChargerRendLaCarteEtSeulLeMetalBloque() throws Exception {
		int[][] map = new int[20][25];
		map[2][3] = 1;
		map[19][24] = 1;
		map[5][7] = 2;
		assertArrayEquals(map, Contexte.carte(map));
		assertEquals(2, SaveAndLoadMap.getBoxs().size());
		Rectangle box = SaveAndLoadMap.getBoxs().get(0);
		// The first box is map[2][3]: column 3 gives x 96 and row 2 gives y 64; the wood at [5][7]
		// adds no box.
		assertEquals(96, box.getX());
		assertEquals(64, box.getY());
	}
}
