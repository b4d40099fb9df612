/*
 * Opens a window showing a Field built on a new Spielfeld; closing the window exits the program.
 */
package gui;

import javax.swing.JFrame;

import spiel.Spielfeld;

public class Main {

	public static void main(String[] args) {
		JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(new Field(new Spielfeld()));
		frame.pack();
		frame.setVisible(true);
	}

}
