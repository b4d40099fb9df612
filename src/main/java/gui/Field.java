/*
 * Shows the game board as a 10 by 10 grid of Position tiles and turns key presses into hero moves
 * on a Spielfeld. A key listener added to the default Toolkit sends each press to move_hero, which
 * moves the hero and redraws through fillField. showDialog starts each round with a fresh
 * Spielfeld and a new Timer thread. A round ends either when fillField finds no hero cell or when
 * a key is pressed after the timer thread has finished. The running and dialog flags and the two
 * score fields hold the state that these methods share.
 */
package gui;

import java.awt.AWTEvent;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import spiel.Spielfeld;
import spiel.Timer;

public class Field extends JPanel {

	private static final long serialVersionUID = 1L;
	private Spielfeld spielfeld;
	/**
	 * True from the moment Start is chosen until the round ends; only while it is true do arrow
	 * keys move the hero.
	 */
	boolean running = false;
	Timer timer;
	Thread timerThread;
	/**
	 * Stops a second dialog from opening while one is shown, for example when move_hero runs for a
	 * key pressed while the modal dialog is open.
	 */
	boolean dialog = false;
	int highestScore = 0;
	int lastScore = 0;

	public Field(Spielfeld spielfeld) {
		super();
		this.spielfeld = spielfeld;
		super.setLayout(new GridLayout(10, 10));

		fillField(spielfeld.getSpielfeld());

		// Because it is registered on the Toolkit, this listener gets key presses from every
		// window of the application, whether or not the panel has focus.
		AWTEventListener ael = new AWTEventListener() {
			public void eventDispatched(AWTEvent event) {
				if (event.getID() == KeyEvent.KEY_PRESSED) {
					move_hero(((KeyEvent) event).getKeyCode());
				}
			}
		};

		Toolkit.getDefaultToolkit().addAWTEventListener(ael,
				AWTEvent.KEY_EVENT_MASK);
		// The constructor blocks here until the modal start dialog is closed.
		showDialog();
	}

	protected void move_hero(int taste) {
		// The timer thread has ended, so the round ends and this key press is not applied; the
		// replacement Spielfeld is not drawn, and the next key press reaches the branch that opens
		// the dialog.
		if (running && !timerThread.isAlive()) {
			running = false;
			lastScore = spielfeld.getScore();
			if (highestScore < spielfeld.getScore()) {
				highestScore = spielfeld.getScore();
			}
			spielfeld = new Spielfeld();
		} else if (!running) {
			if (timer != null)
				timer.setInterrupt(true);
			showDialog();
		} else {
			switch (taste) {
			case KeyEvent.VK_LEFT:
				spielfeld.geheNachLinks();
				break;
			case KeyEvent.VK_RIGHT:
				spielfeld.geheNachRechts();
				break;
			case KeyEvent.VK_UP:
				spielfeld.geheNachOben();
				break;
			case KeyEvent.VK_DOWN:
				spielfeld.geheNachUnten();
				break;
			}
			// Redrawing after every move is also how a loss is found, because fillField checks
			// whether a hero cell is left.
			fillField(spielfeld.getSpielfeld());
		}
	}

	/**
	 * Cell values 0 to 3 map to tiles for empty, enemy, treasure and hero; any other value adds no
	 * tile.
	 */
	private void fillField(int[][] spielfeld_matrix) {
		super.removeAll();
		boolean heroFound = false;
		for (int y = 0; y < spielfeld_matrix.length; y++) {
			for (int x = 0; x < spielfeld_matrix[y].length; x++) {
				switch (spielfeld_matrix[y][x]) {
				case 0:
					super.add(new Position(spielfeld.getPfad_zu_SpielfeldBild()));
					break;
				case 1:
					super.add(new Position(spielfeld.getPfad_zu_GegnerBild()));
					break;
				case 2:
					super.add(new Position(spielfeld.getPfad_zu_SchatzBild()));
					break;
				case 3:
					super.add(new Position(spielfeld.getPfad_zu_HeldBild()));
					heroFound = true;
					break;
				}
			}
		}
		// No cell holds 3 after the hero stepped onto an enemy, because Spielfeld then leaves the
		// hero unplaced.
		if (!heroFound) {
			running = false;
			lastScore = spielfeld.getScore();
			highestScore = Math.max(highestScore, lastScore);
			showDialog();
		}

		super.repaint();
		super.revalidate();
	}

	private void showDialog() {
		if (!dialog) {
			dialog = true;
			Object[] options = { "Start" };
			int n = JOptionPane.showOptionDialog(this, "Erreichte Punkte:"
					+ lastScore + " Highscore:" + highestScore, "Spielen",
					JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE,
					null, options, options[0]);
			// Only index 0 exists; closing the dialog returns -1, so no round starts and running
			// stays false.
			if (0 == n) {
				lastScore = 0;
				running = true;
				spielfeld = new Spielfeld();
				fillField(spielfeld.getSpielfeld());
				// Each round gets a new Timer on a new thread, and move_hero later checks whether
				// that thread is still alive.
				timer = new Timer();
				timerThread = new Thread(timer);
				timerThread.start();
			}
			dialog = false;
		}
	}

}
