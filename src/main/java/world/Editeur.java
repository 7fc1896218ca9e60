package world;

import org.lwjgl.input.Mouse;
import org.newdawn.slick.Color;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;

public class Editeur {
	/**
	 * Indexed [row][column], 20 rows by 25 columns of 32-pixel cells.
	 */
	int[][] map;																			
	int selection = 0;																
	int curmousex = 0;																
	int curmousey = 0;

	PetitBouton Sauver;
	
	PetitBouton Sortir;
	
	public Editeur() throws SlickException {

		map=SaveAndLoadMap.Load();																	
		Sauver=new PetitBouton("Sauver",200,580);
		Sortir=new PetitBouton("Sortir",500,580);
	}

	public void render (Graphics g) throws SlickException {

		g.setColor(Color.gray);																			
		g.fillRect(0,0,800,640);

		DrawMap.draw(g,map);												

		if(selection==1)																// on dessine le metal selectionné sous la souris pour avoir un  apercu
			g.drawImage(DrawMap.metal,curmousex,curmousey);

		if(selection==2)																// on dessine le bois selectionné sous la souris pour avoir un apercu
			g.drawImage(DrawMap.bois,curmousex,curmousey);

		g.drawImage(new Image("res/Personnages/Gentil/droite2.png"),100,300);
		g.drawImage(new Image("res/Personnages/Mechant/gauche2.png"),675,300);

		Sauver.draw(g);
		Sortir.draw(g);
	}


	public boolean update (Input in) {

		if(Mouse.getDWheel()!=0)														// change de bloc a cote de la souris en fonction de la roulette
			selection+=selection+1>2?-2:1;					

		if(in.isMouseButtonDown(Input.MOUSE_LEFT_BUTTON) && !Sauver.mouseOn(curmousex, curmousey) && !Sortir.mouseOn(curmousex, curmousey))	// place le bloc selectionné sur la case sous la souris
			map[Math.min(19,curmousey/32)][curmousex/32]=selection;						// 19 pr respecter dimension max   
																						// 1 = metal, 2 = bois
		curmousex=in.getAbsoluteMouseX();												// recupere la position de la sourie	
		curmousey=in.getAbsoluteMouseY();

		if(Sauver.mouseOn(in.getAbsoluteMouseX(), in.getAbsoluteMouseY()) && in.isMouseButtonDown(Input.MOUSE_LEFT_BUTTON)){		// si on clique sur Sauver, enregistre la map
			SaveAndLoadMap.save(map);
		}
		
		if(Sortir.mouseOn(in.getAbsoluteMouseX(), in.getAbsoluteMouseY()) && in.isMouseButtonDown(Input.MOUSE_LEFT_BUTTON)){
			return true;
		}
		
		return false;
	}


}
