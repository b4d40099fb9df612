/*
 * Checks that each of the four image paths Spielfeld reports loads through Position into an icon
 * with positive width.
 */
package gui;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import spiel.Spielfeld;

public class PositionTest {

	@Test
	public void jedesBildWirdGeladen() {
		Spielfeld spielfeld = new Spielfeld();
		String[] pfade = { spielfeld.getPfad_zu_SpielfeldBild(), spielfeld.getPfad_zu_GegnerBild(),
				spielfeld.getPfad_zu_SchatzBild(), spielfeld.getPfad_zu_HeldBild() };
		for (String pfad : pfade) {
			// The path is the failure message, naming the image that failed.
			assertTrue(pfad, new Position(pfad).getIcon().getIconWidth() > 0);
		}
	}

}
