package world;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

/**
 * Test helper: one LWJGL Display for the classes that load images, and maps of the tests' own
 * written to map/map.txt, which restaurer() puts back as it was.
 */
public class Contexte {

	static final Path FICHIER = Path.of("map/map.txt");
	static String original;

	public static void gl() throws LWJGLException {
		if (!Display.isCreated()){
			Display.setDisplayMode(new DisplayMode(800, 640));
			Display.create();
		}
	}

	public static int[][] carte(int[][] map) throws IOException {
		if (original == null) original = Files.readString(FICHIER);
		SaveAndLoadMap.save(map);
		return SaveAndLoadMap.Load();
	}

	public static void restaurer() throws IOException {
		if (original != null) Files.writeString(FICHIER, original);
		original = null;
	}
}
