/*
 * A digit prop that draws its number centred on a 40x40 image and keeps the Feld model in step
 * when it moves. A move is accepted only if the rules allow the digit at the target cell.
 */
import java.awt.Color;
import java.awt.Font;

import theater.Invisible;
import theater.Performance;
import theater.Prop;
import theater.TheaterImage;

public class Zahl extends Prop {

	private int zahl;
	
	Zahl(int zahl) {
		this.zahl = zahl;
		makeImage();
	}
	
	Zahl(Zahl zahl) {
		this.zahl = zahl.zahl;
		makeImage();
	}
	
	@Invisible
	void makeImage() {
		TheaterImage image = new TheaterImage(40,40);
		image.setColor(Color.DARK_GRAY);
		Font font = new Font("Monospaced", Font.BOLD, 48);
		image.setFont(font);
		String value = "" + zahl;
		// x is the image centre minus half the text width (20 minus half the width for 40 pixels).
		// y adds a quarter of the line height to the centre as a baseline offset.
		image.drawString(value, image.getWidth()/2 - Metrics.stringWidth(value, font)/2, image.getHeight()/2 + Metrics.getHeight(font)/4);
		setImage(image);
	}
	
	@Override
	@Invisible
	public void setLocation(int column, int row) {
		Performance.getPerformance().lock();
		try {
			if (column == getColumn() && row == getRow()) {
				return;
			}
			// Targets off the 9x9 grid are ignored, with no error.
			if (column < 0 || row < 0 || column > 8 || row > 8) {
				return;
			}
	    	Feld feld = ((Spielfeld)getStage()).getFeld(); 
	    	if (getRow() >= 0 && getColumn() >= 0) {
				// The old cell is emptied first so istZugMoeglich does not see the prop's own
				// digit. If the move is refused, the digit is written back and the prop stays
				// where it was.
				feld.loeschen(getRow()+1, getColumn()+1);
				if (feld.istZugMoeglich(row+1, column+1, zahl)) {
					feld.setZahl(row+1, column+1, zahl);
			    	super.setLocation(column, row);
				} else {
					feld.setZahl(getRow()+1, getColumn()+1, zahl);
				}		
	    	} else {
				if (feld.istZugMoeglich(row+1, column+1, zahl)) {
					feld.setZahl(row+1, column+1, zahl);
			    	super.setLocation(column, row);
				}		
	    	}
		} finally {
			Performance.getPerformance().unlock();
		}
	}

}
