/**
 * Signals a placement refused by the board's rule check, naming number and cell.
 */
class UngueltigerZugException extends SudokuException {
	  
	  UngueltigerZugException(int reihe, int spalte, int zahl) {
	      super("Das Platzieren der Zahl " + zahl + " ist auf dem Feld (" + reihe + "/" + spalte + ") nicht moeglich");
	  }
	  
}
