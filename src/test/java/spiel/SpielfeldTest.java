/*
 * Tests Spielfeld moves on a 10x10 grid, using 3 for the Held, 2 for the Schatz and 1 for a
 * Gegner; feldMitHeld puts the Held at [0][0] with a chosen value to its right.
 */
package spiel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SpielfeldTest {

	private int anzahl(int[][] feld, int wert) {
		int n = 0;
		for (int[] zeile : feld)
			for (int zelle : zeile)
				if (zelle == wert)
					n++;
		return n;
	}

	private Spielfeld feldMitHeld(int nachbar) {
		Spielfeld spielfeld = new Spielfeld();
		int[][] feld = new int[10][10];
		feld[0][0] = 3;
		feld[0][1] = nachbar;
		spielfeld.setSpielfeld(feld);
		return spielfeld;
	}

	/**
	 * A fresh board has the Held at row 0, column held_x, exactly one Schatz and at most five
	 * Gegner.
	 */
	private void pruefeNeuesSpielfeld(int[][] feld, int held_x) {
		assertEquals(3, feld[0][held_x]);
		assertEquals(1, anzahl(feld, 2));
		assertTrue(anzahl(feld, 1) <= 5);
	}

	@Test
	public void neuesSpielfeld() {
		pruefeNeuesSpielfeld(new Spielfeld().getSpielfeld(), 0);
	}

	@Test
	public void heldBewegtSichUndBleibtAmRand() {
		Spielfeld spielfeld = feldMitHeld(0);
		spielfeld.geheNachLinks();
		spielfeld.geheNachOben();
		// Left and up from the corner are blocked, so the Held stays put.
		assertEquals(3, spielfeld.getSpielfeld()[0][0]);
		spielfeld.geheNachRechts();
		spielfeld.geheNachUnten();
		int[][] feld = spielfeld.getSpielfeld();
		// Right then down moves the Held from [0][0] to [1][1] and leaves both cells it passed
		// empty.
		assertEquals(3, feld[1][1]);
		assertEquals(0, feld[0][0]);
		assertEquals(0, feld[0][1]);
	}

	@Test
	public void schatzGibtPunktUndNeuesSpielfeld() {
		Spielfeld spielfeld = feldMitHeld(2);
		spielfeld.geheNachRechts();
		assertEquals(1, spielfeld.getScore());
		// The Held stepped onto the Schatz at column 1, so the new board keeps it there.
		pruefeNeuesSpielfeld(spielfeld.getSpielfeld(), 1);
	}

	@Test
	public void gegnerNimmtHeldVomFeld() {
		Spielfeld spielfeld = feldMitHeld(1);
		spielfeld.geheNachRechts();
		assertEquals(0, anzahl(spielfeld.getSpielfeld(), 3));
	}

}
