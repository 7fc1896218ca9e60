package Multi;

import java.io.IOException;
import java.net.ServerSocket;

public class Serveur extends Thread {

	public static final int PORT = 4455;
	ServerSocket serveur;
	volatile Client client;																// null tant que personne n'a rejoint

	public Serveur() throws IOException {
		serveur = new ServerSocket(PORT);
		setDaemon(true);
		start();
	}

	/**
	 * Accepts one player, without holding up the game loop.
	 */
	public void run(){
		try {
			client = new Client(serveur.accept());
			serveur.close();
		} catch (IOException e) {															// fermé avant que quelqu'un rejoigne
		}
	}

	public Client getClient(){
		return client;
	}

	public void fermer(){
		try {
			serveur.close();
		} catch (IOException e) {
		}
	}
}
