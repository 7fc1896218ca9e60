package Multi;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

public class Client extends Thread {

	public static String hote = "localhost";											// le premier argument du programme
	Socket socket;
	ObjectOutputStream out;
	ConcurrentLinkedQueue<Object> recus = new ConcurrentLinkedQueue<Object>();
	public volatile boolean ferme = false;

	public Client(String hote) throws IOException {
		this(new Socket(hote, Serveur.PORT));
	}

	Client(Socket socket) throws IOException {
		this.socket = socket;
		socket.setTcpNoDelay(true);
		out = new ObjectOutputStream(socket.getOutputStream());
		out.flush();
		setDaemon(true);
		start();
	}

	/**
	 * Reads the other game's packets as they come, so that the game loop never waits.
	 */
	public void run(){
		try {
			ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
			while (true) recus.add(in.readObject());
		} catch (IOException | ClassNotFoundException e) {
			ferme = true;
		}
	}

	/**
	 * The oldest packet not yet read, or null.
	 */
	public Object recevoir(){
		return recus.poll();
	}

	public void envoyer(Object paquet){
		try {
			out.writeObject(paquet);
			out.reset();																// sans garder chaque paquet envoye en memoire
			out.flush();
		} catch (IOException e) {
			ferme = true;
		}
	}

	public void fermer(){
		try {
			socket.close();
		} catch (IOException e) {
		}
	}
}
