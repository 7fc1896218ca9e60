/*
 * Groups the four pickup box types and spawns each on its own timer. update is called once per
 * tick, check tests one character against every box, and draw renders them all. Spawning uses the
 * shared map from Combat.
 */
package boxs;

import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;

import personnage.Personnage;

import world.Combat;

public class WorldBoxs {

	public AmmoBoxs muni;
	public MitrailletteBoxs mitraillette;
	public ShieldBoxs armure;
	public HealthBoxs vie;
	
	/**
	 * The counters start at random values so the first spawns of each type are staggered.
	 */
	int counterMuni = (int)(Math.random() * 100);
	int counterMitr = (int)(Math.random() * 200);
	int counterArmu = (int)(Math.random() * 200);
	int counterVie = (int)(Math.random() * 300);
	
	public WorldBoxs() throws SlickException{
		muni = new AmmoBoxs();
		mitraillette = new MitrailletteBoxs();
		armure = new ShieldBoxs();
		vie = new HealthBoxs();
	}
	
	public void draw(Graphics g){
		mitraillette.draw(g);
		muni.draw(g);
		vie.draw(g);
		armure.draw(g);
	}

	/**
	 * Each counter increases by one per call until it reaches its threshold. The box then spawns
	 * and the counter resets to a random start. For example, ammo restarting at 40 spawns again
	 * after about 260 more calls.
	 */
	public void update() {
		if (counterMuni >= 300){
			muni.spawn(Combat.map);
			counterMuni = (int)(Math.random() * 100);
		} else counterMuni++;
		
		if (counterVie >= 900){
			vie.spawn(Combat.map);
			counterVie = (int)(Math.random() * 200);
		} else counterVie++;
		
		if (counterArmu >= 1200){
			armure.spawn(Combat.map);
			counterArmu = (int)(Math.random() * 200);
		} else counterArmu++;
		
		if (counterMitr >= 1500){
			mitraillette.spawn(Combat.map);
			counterMitr = (int)(Math.random() * 300);
		} else counterMitr++;
	}

	public void check(Personnage perso) {
		muni.check(perso);
		mitraillette.check(perso);
		armure.check(perso);
		vie.check(perso);
	}
}
