/*
 * A label showing an image loaded from the classpath root at the given path.
 */
package gui;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class Position extends JLabel {

	private static final long serialVersionUID = 1L;

	public Position(String pfad) {
		super(new ImageIcon(Position.class.getResource("/" + pfad)));
	}

}
