package world;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import org.newdawn.slick.geom.Rectangle;

public class SaveAndLoadMap {
	
	static ArrayList<Rectangle> boxs;

	public static int[][] map = new int [20][25];							// permet de stocker en entier toutes les cases de la carte

	public static ArrayList<Rectangle> getBoxs(){
		return boxs;
	}

	/**
	 * Resets map and boxs on each call; if the file cannot be opened, the map stays all zeros.
	 */
	public static int[][] Load(){
		map = new int [20][25];
		boxs=new ArrayList<Rectangle>();
		try{
			BufferedReader buff = new BufferedReader(new FileReader("./map/map.txt"));    // cree buffer pour lire.
			System.out.println("--- MAP ---");															// permet de tester si contenu de la map est bon					
			try{																							// lit ligne par ligne
				String line;
				int j=0;
				while((line = buff.readLine()) != null)														// se repete tant qu'il reste des lignes a lire
				{
					int i=0;
					for(String n: line.split(" "))															// selectionne tout ce qui est séparé par espace
					{
						// More than 25 values on a line, more than 20 lines, or a non-number
						// throws an uncaught exception.
						map[j][i++]=Integer.parseInt(n);													// recup chaque element par espace
					}
					System.out.println(line);															// permet de tester si contenu de la map est bon
					j++;
				}
			}
			finally{
				buff.close();
			}
		}
		catch(IOException ioe){
			System.out.println("Erreur --"+ioe.toString());
		}
		// Only metal cells (1) become collision boxes; row 2, column 3 gives a box at (96,64).
		for(int i=0; i<20; i++){
			for(int j=0; j<25; j++){
				if(map[i][j]==1){
					boxs.add(new Rectangle(j*32,i*32,32,32));
				}
			}
		}
		return map;
	}


	static void save(int[][] map)						// ici on save la map 
	{
		try {
			BufferedWriter buff=new BufferedWriter(new FileWriter("map/map.txt"));					

			buff.flush();
			
			for(int i=0; i<20; i++){
				for(int j=0; j<25; j++){
					buff.write(String.valueOf(map[i][j]));
					// Each value is followed by a space; split drops the trailing empty field when
					// the line is loaded.
					buff.write(' ');								// entre 2 int specifique sera separé par espace
				}
				buff.newLine();										// on passe ligne suivante apres avoir enregistre 1 ligne
			}
			
			buff.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
