/*
 * An invisible actor that gives scripts a checked interface to the Sudoku board. Each public
 * method takes the Performance lock, validates the one-based row and column, then reads or changes
 * the Feld held by the Spielfeld stage. Placing, clearing and solving also add or remove Zahl
 * props on that stage. Stage calls are zero-based and take the column first, so they receive
 * spalte-1, reihe-1.
 */
import theater.Actor;
import theater.Description;
import theater.Invisible;
import theater.Performance;

public class Koordinator extends Actor {

	public Koordinator() {
		setVisible(false);
	}
	
	public Koordinator(Koordinator koordinator) {
		super(koordinator);
		setVisible(false);
	}
	
	@Description("<html>In eine Reihe (erster Parameter, 1-9) und eine Spalte (zweiter Parameter, 1-9) eine Zahl (dritter Parameter, 1-9) setzen.<br>Fehler, wenn der Spielzug nicht den Regeln entspricht.</html>")
	public void setzen(int reihe, int spalte, int zahl) throws 
			UngueltigesFeldException,
			UngueltigeZahlException,
			FeldBelegtException,
			UngueltigerZugException {
		// The lock is taken before the try and released in finally, so it stays balanced when a
		// check throws.
		Performance.getPerformance().lock();
		try {
			// The range check must come first, because Feld indexes its array with reihe-1 and
			// spalte-1, so a value outside 1 to 9 would fail with an array index error instead of
			// UngueltigesFeldException.
			checkFeld(reihe, spalte);
			checkZahl(zahl);
			// The occupancy check runs before the move check because istZugMoeglich also returns
			// false for a filled cell. For a filled cell the caller therefore gets
			// FeldBelegtException rather than UngueltigerZugException.
			checkBelegung(reihe, spalte);
			checkZug(reihe, spalte, zahl);
			getStage().add(new Zahl(zahl), spalte-1, reihe-1);
		} finally {
			Performance.getPerformance().unlock();
		}
	}

	@Description("<html>Das Feld in einer Reihe (erster Parameter, 1-9) und einer Spalte (zweiter Parameter, 1-9) löschen.<br>Fehler, wenn das angegebene Feld nicht existiert.</html>")
	public void loeschen(int reihe, int spalte) throws UngueltigesFeldException {
		Performance.getPerformance().lock();
		try {
			checkFeld(reihe, spalte);
	    	((Spielfeld)getStage()).getFeld().loeschen(reihe, spalte);
	    	getStage().remove(getStage().getComponentsAt(spalte-1,reihe-1,Zahl.class));
		} finally {
			Performance.getPerformance().unlock();
		}
	}

	@Description("<html>Überprüfen, ob ein Feld leer ist (erster Parameter = Reihe (1-9), zweiter Parameter = Spalte (1-9)).<br>Fehler, wenn das angegebene Feld nicht existiert.</html>")
	public boolean istLeer(int reihe, int spalte) throws UngueltigesFeldException {
		Performance.getPerformance().lock();
		try {
			checkFeld(reihe, spalte);
			return ((Spielfeld)getStage()).getFeld().istLeer(reihe, spalte);
		} finally {
			Performance.getPerformance().unlock();
		}
	}

	@Description("<html>Überprüfen, ob ein Feld belegt ist (erster Parameter = Reihe (1-9), zweiter Parameter = Spalte (1-9)).<br>Fehler, wenn das angegebene Feld nicht existiert.</html>")
	public boolean istBelegt(int reihe, int spalte) throws UngueltigesFeldException {
		Performance.getPerformance().lock();
		try {
			checkFeld(reihe, spalte);
			return ((Spielfeld)getStage()).getFeld().istBelegt(reihe, spalte);
		} finally {
			Performance.getPerformance().unlock();
		}
	}

	@Description("<html>Überprüfen, welche Zahl in einem bestimmten Feld platziert ist (erster Parameter = Reihe (1-9), zweiter Parameter = Spalte (1-9))<br>Fehler, wenn das angegebene Feld nicht existiert oder nicht belegt ist.</html>")
	public int welcheZahl(int reihe, int spalte) throws UngueltigesFeldException, FeldLeerException {
		Performance.getPerformance().lock();
		try {
			checkFeld(reihe, spalte);
			// Rejecting empty cells means the caller never receives Feld.LEER as if it were a
			// number.
			checkNichtBelegung(reihe, spalte);
			return ((Spielfeld)getStage()).getFeld().getZahl(reihe, spalte);
		} finally {
			Performance.getPerformance().unlock();
		}
	}

	@Description("<html>Zeigt eine Lösung des Sudoku an.</html>")
	public void loesen() throws SudokuException {
		Performance.getPerformance().lock();
		// Undone in reverse order in finally: unfreeze first, then unlock.
		Performance.getPerformance().freeze();
		try {
	    	// Feld.loesen solves a copy and restores the board's own numbers. It returns null when
	    	// no solution exists.
	    	Feld loesungsfeld = ((Spielfeld)getStage()).getFeld().loesen();
	    	if (loesungsfeld != null) {
	    		for (int reihe=1; reihe<=9; reihe++) {
			    	for (int spalte=1; spalte<=9; spalte++) {
			    		int zahl = loesungsfeld.getZahl(reihe, spalte);
						// Only cells without a Zahl prop receive one, so digits already shown are
						// neither replaced nor doubled.
						if (getStage().getComponentsAt(spalte-1, reihe-1, Zahl.class).size() == 0) {
					    	getStage().add(new Zahl(zahl), spalte-1, reihe-1);
						}				
			    	}
			    }
	    	} else {
	    		// Thrown inside the try, so finally still unfreezes and unlocks.
	    		throw new SudokuException("es gibt keine Lösung");
	    	}
		} finally {
			Performance.getPerformance().unfreeze();
			Performance.getPerformance().unlock();
		}
	}

    @Invisible
	private void checkFeld(int reihe, int spalte) throws UngueltigesFeldException {
		if (reihe < 1 || reihe > 9 || spalte < 1 || spalte > 9) {
			throw new UngueltigesFeldException(reihe, spalte);
		}
	}
	
    @Invisible
	private void checkZahl(int zahl) throws UngueltigeZahlException {
		if (zahl < 1 || zahl > 9) {
			throw new UngueltigeZahlException(zahl);
		}
	} 

    @Invisible
	private void checkBelegung(int reihe, int spalte) throws FeldBelegtException {
    	Feld feld = ((Spielfeld)getStage()).getFeld();
    	// This check reads the Feld model rather than the props on the stage.
    	if (feld.getZahl(reihe, spalte) != Feld.LEER) {
			throw new FeldBelegtException(reihe, spalte);
		}
	}
 
    @Invisible
	private void checkNichtBelegung(int reihe, int spalte) throws FeldLeerException {
    	Feld feld = ((Spielfeld)getStage()).getFeld();
    	if (feld.getZahl(reihe, spalte) == Feld.LEER) {
			throw new FeldLeerException(reihe, spalte);
		}
	}
	
    @Invisible
	private void checkZug(int reihe, int spalte, int zahl) throws UngueltigerZugException {
	    	Feld feld = ((Spielfeld)getStage()).getFeld();
			if (!feld.istZugMoeglich(reihe, spalte, zahl)) {
				throw new UngueltigerZugException(reihe, spalte, zahl);
			}
	}	

    @Invisible
	public void print() {
    	Feld feld = ((Spielfeld)getStage()).getFeld(); 
		System.out.println(feld.toString());
	}
	
}
