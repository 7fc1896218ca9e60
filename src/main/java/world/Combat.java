/*
 * Runs a two-player fight over one socket, with the hosting game applying the rules and the
 * joining game moving only its own player. On each update the host drains the joiner's packets
 * into mechant, then steps gentil, the bullets, the boxes and the deaths, and sends one packet for
 * each player. The joiner drains those packets, replays their shots and sends back its own
 * position and fire key. A host that is still waiting only checks for a joiner and for Escape.
 */
package world;

import java.io.IOException;

import org.newdawn.slick.Color;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;

import personnage.Balles;
import personnage.Personnage;
import Multi.Client;
import Multi.PacketPersoClient;
import Multi.PacketPersoServer;
import Multi.Serveur;
import boxs.WorldBoxs;

public class Combat {

	public static int[][] map;
	Personnage gentil, mechant;															// le joueur de l'hote, celui qui rejoint
	Balles balles = new Balles();
	WorldBoxs boxs;
	Serveur serveur;																	// null chez celui qui rejoint
	Client connexion;																	// null tant que l'hote attend
	boolean tirMechant = false;
	boolean revient = false;															// Mechant est mort, sa partie ne l'a pas encore ramene

	public Combat(boolean hote) throws SlickException, IOException {
		map = SaveAndLoadMap.Load();
		gentil = new Personnage("Gentil", 100, 300, 0);
		mechant = new Personnage("Mechant", 675, 300, 1);
		boxs = new WorldBoxs();
		if (hote) serveur = new Serveur();
		else connexion = new Client(Client.hote);
	}

	/**
	 * Returns true, with the sockets closed, on Escape or when the connection closes.
	 */
	public boolean update(Input in) throws SlickException {
		// Only the host can lack a connexion, because the joiner's constructor opens one, so
		// serveur is not null here; getClient stays null until the Serveur thread accepts.
		if (connexion == null) connexion = serveur.getClient();
		if (in.isKeyPressed(Input.KEY_ESCAPE) || (connexion != null && connexion.ferme)){
			if (serveur != null) serveur.fermer();
			if (connexion != null) connexion.fermer();
			return true;
		}
		if (connexion == null) return false;
		if (serveur != null) hote(in);
		else rejoint(in);
		return false;
	}

	/**
	 * The host runs the fight and decides every death.
	 */
	void hote(Input in) throws SlickException {
		Object recu;
		while ((recu = connexion.recevoir()) != null){
			PacketPersoClient paquet = (PacketPersoClient) recu;
			// After a reinit, the joiner keeps sending its fall until it reads the raised score,
			// so these packets are dropped instead of being counted as a second death; the first
			// packet back on screen clears the flag.
			if (revient && paquet.y > 640) continue;									// la meme chute, deja comptee
			revient = false;
			mechant.x = paquet.x;
			mechant.y = paquet.y;
			mechant.direction = paquet.direction ? 1 : 0;
			mechant.counterRight = paquet.counterRight;
			mechant.counterLeft = paquet.counterLeft;
			tirMechant = paquet.fire;
		}
		gentil.update(in);
		boolean tirGentil = gentil.tir(balles, in.isKeyDown(Input.KEY_SPACE));
		// The joiner's fire key is replayed here, so the host keeps mechant's cooldown and ammo.
		boolean tir = mechant.tir(balles, tirMechant);
		balles.test(SaveAndLoadMap.getBoxs());
		// Bullets hit players only on the host; the joining game tests them against walls alone.
		balles.test(gentil);
		balles.test(mechant);
		boxs.update();
		boxs.check(gentil);
		boxs.check(mechant);
		mort(gentil, mechant);
		if (mort(mechant, gentil)) revient = true;
		envoyer(gentil, tirGentil);
		envoyer(mechant, tir);
	}

	boolean mort(Personnage perso, Personnage autre) throws SlickException {
		if (!perso.testMort()) return false;
		autre.score++;
		perso.reinit();
		return true;
	}

	void envoyer(Personnage perso, boolean tir){
		PacketPersoServer paquet = new PacketPersoServer();
		paquet.set(perso, tir);
		connexion.envoyer(paquet);
	}

	/**
	 * The joining game moves its own player; the rest comes from the host.
	 */
	void rejoint(Input in) throws SlickException {
		Object recu;
		while ((recu = connexion.recevoir()) != null){
			PacketPersoServer paquet = (PacketPersoServer) recu;
			// A true id marks gentil's packet; every other packet is mechant's.
			Personnage perso = paquet.id ? gentil : mechant;
			if (paquet.id){
				// A packet score higher than the gentil score seen so far means the host counted
				// mechant's death, so this test must run before score is overwritten below.
				// Example: local 2 and packet 3 send mechant back to 675,300.
				if (paquet.score > gentil.score) mechant.reinit();						// l'hote a compte notre mort
				gentil.x = paquet.x;
				gentil.y = paquet.y;
				gentil.direction = paquet.direction ? 1 : 0;
				gentil.counterRight = paquet.counterRight;
				gentil.counterLeft = paquet.counterLeft;
			}
			perso.vie = paquet.vie;
			perso.munitions = paquet.munitions;
			perso.armure = paquet.armure;
			perso.score = paquet.score;
			// A reported shot is rebuilt here with balle, at the shooter's position in this game.
			if (paquet.tir) perso.balle(balles);
		}
		// Only mechant moves locally; gentil's position comes only from the host's packets.
		mechant.update(in);
		balles.test(SaveAndLoadMap.getBoxs());
		PacketPersoClient paquet = new PacketPersoClient();
		paquet.set(mechant, in.isKeyDown(Input.KEY_SPACE));
		connexion.envoyer(paquet);
	}

	public void render(Graphics g){
		DrawMap.draw(g, map);
		// Boxes are drawn only by the host, the only side that updates them.
		if (serveur != null) boxs.draw(g);
		gentil.draw(g);
		mechant.draw(g);
		balles.draw(g);
		// Each game shows the state of its own player: gentil on the host, mechant on the joiner.
		Personnage moi = serveur != null ? gentil : mechant;
		g.setColor(Color.white);
		g.drawString(moi.etat() + "   Score: " + gentil.score + " - " + mechant.score, 10, 10);
		if (connexion == null) g.drawString("En attente d'un joueur...", 300, 200);
	}
}
