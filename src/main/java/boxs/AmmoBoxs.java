/*
 * Box type whose pickup refills ammunition and plays a sound, using its own image for drawing.
 */
package boxs;

import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.Sound;

import personnage.Personnage;

public class AmmoBoxs extends Box {

	public AmmoBoxs() throws SlickException {
		super();
		img = new Image("res/boxs/munitions.png");
	}

	@Override
	public void action(Personnage perso) {
		// Adds 30 ammo capped at 50, so 35 becomes 50 and 10 becomes 40.
		perso.munitions = perso.munitions + 30 > 50 ? 50 : perso.munitions + 30;
		try {
			new Sound("res/sons/ammo.ogg").play();
		} catch (SlickException e) {
			e.printStackTrace();
		}
	}
}
