/*
 * Keeps a 10 by 10 int matrix where 0 is empty, 1 an enemy, 2 the treasure and 3 the hero, which
 * is the mapping Field draws. Each move clears the hero's old cell, changes pos_x or pos_y, and
 * calls set_HeldPosition, which handles what was in the target cell. When the hero reaches the
 * treasure, the score goes up and the whole board is rebuilt with new enemies and a new treasure,
 * while the hero stays at the same coordinates. When the hero reaches an enemy, nothing is
 * written, so the matrix has no hero cell. Callers get the live matrix and read the score through
 * getScore.
 */
package spiel;

import java.util.Random;

public class Spielfeld {
	private int[][] spielfeld;
	private String pfad_zu_SpielfeldBild = "spielfeld.gif"; 
	private String pfad_zu_GegnerBild = "gegner.gif";
	private String pfad_zu_SchatzBild = "schatz.gif";
	private String pfad_zu_HeldBild = "held.gif";
	/**
	 * The hero's column and row start at (0,0) and are kept when the board is rebuilt.
	 */
	int pos_x = 0;
	int pos_y = 0;
	int pos_x_schatz;
	int pos_y_schatz;
	/**
	 * Upper limit on how many enemies one board build places.
	 */
	int maxGegnerAnzahl = 5;
	private int score = 0;
	
	public Spielfeld() {
		spielfeld = new int[10][10];
		this.pos_x = 0;
		this.pos_y = 0;
		
		spielFeldAufbauen();
	}

	public void geheNachRechts(){ 
		// With a width of 10 and pos_x at 9, pos_x + 1 is 10, equal to the length, so the move is
		// ignored and nothing changes.
		if((pos_x + 1) != spielfeld[0].length){
			unset_AlteHeldPosition(pos_y, pos_x);
			pos_x += 1;
			set_HeldPosition();
		}
	}
	public void geheNachLinks(){
		if((pos_x - 1) != -1){
			unset_AlteHeldPosition(pos_y, pos_x);
			pos_x -= 1;
			set_HeldPosition();
		}
	}
	public void geheNachOben(){
		if((pos_y - 1) != -1){
			unset_AlteHeldPosition(pos_y, pos_x);
			pos_y -= 1;
			set_HeldPosition();
		}
	}
	public void geheNachUnten(){
		if((pos_y + 1) != spielfeld.length){
			unset_AlteHeldPosition(pos_y, pos_x);
			pos_y += 1;
			set_HeldPosition();
		}
	}
	/**
	 * The hero is placed first, so that enemy and treasure placement can skip the cell holding 3.
	 */
	private void spielFeldAufbauen(){
		set_HeldPosition();
		set_GegnerPosition();
		set_SchatzPosition();
	}
	
	/**
	 * Picks random cells until one is not the hero; that cell may already hold an enemy, and it is
	 * overwritten with 2.
	 */
	private void set_SchatzPosition(){
		boolean set = false;
		while(!set){
			Random rand = new Random();
			int y = rand.nextInt(spielfeld.length); 
			int x = rand.nextInt(spielfeld[0].length);
			if(this.spielfeld[y][x] != 3){
				this.spielfeld[y][x] = 2;
				set = true;
			}
		}
	}
	
	private void set_GegnerPosition(){
		int gegnerAnzahl = 0;
		for(int y = 0; y < this.getSpielfeld().length; ++y){
			for(int x = 0; x < this.getSpielfeld()[y].length; ++x){
				if(gegnerAnzahl < maxGegnerAnzahl){
					// Each cell in row-major order gets a 1 in 10 chance, up to 5 enemies, so a
					// board can also end up with fewer.
					if(new Random().nextInt(10) == 1){
						if(this.spielfeld[y][x] != 3){
							this.getSpielfeld()[y][x] = 1;
							gegnerAnzahl++;
						}else{
							// On the hero cell, x-- makes the loop draw again for the same cell.
							x--;
						}
					}
				}
			}
		}
	}
	private void set_HeldPosition(){
		// Stepping onto an enemy returns before 3 is written, and the old cell is already cleared.
		if(spielfeld[pos_y][pos_x] == 1){
			return;
		}else if(spielfeld[pos_y][pos_x] == 2){
			// A treasure raises the score, for example from 2 to 3, and rebuilds the board on a
			// blank matrix; the rebuild also writes 3 at pos_y/pos_x, and the line after this
			// branch writes it again.
			spielfeld = new int[spielfeld.length][spielfeld[0].length];
			setScore(getScore() + 1);
			spielFeldAufbauen();
		}
		spielfeld[pos_y][pos_x] = 3;
	}
	private void unset_AlteHeldPosition(int y, int x){
		spielfeld[y][x] = 0;
	}
	public void setPfad_zu_SpielfeldBild(String pfad_zu_SpielfeldBild) {
		this.pfad_zu_SpielfeldBild = pfad_zu_SpielfeldBild;
	}
	public String getPfad_zu_SpielfeldBild() {
		return pfad_zu_SpielfeldBild;
	}
	public void setPfad_zu_GegnerBild(String pfad_zu_GegnerBild) {
		this.pfad_zu_GegnerBild = pfad_zu_GegnerBild;
	}
	public String getPfad_zu_GegnerBild() {
		return pfad_zu_GegnerBild;
	}
	public void setPfad_zu_SchatzBild(String pfad_zu_SchatzBild) {
		this.pfad_zu_SchatzBild = pfad_zu_SchatzBild;
	}
	public String getPfad_zu_SchatzBild() {
		return pfad_zu_SchatzBild;
	}
	public void setSpielfeld(int[][] spielfeld) {
		this.spielfeld = spielfeld;
	}
	/**
	 * Returns the internal array itself, so Field always reads the current board.
	 */
	public int[][] getSpielfeld() {
		return spielfeld;
	}
	public void setPfad_zu_HeldBild(String pfad_zu_HeldBild) {
		this.pfad_zu_HeldBild = pfad_zu_HeldBild;
	}
	public String getPfad_zu_HeldBild() {
		return pfad_zu_HeldBild;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public int getScore() {
		return score;
	}


}
