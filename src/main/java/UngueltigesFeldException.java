/**
 * Signals coordinates outside the 9x9 board, quoting both in the message.
 */
class UngueltigesFeldException extends SudokuException {
	  
	  UngueltigesFeldException(final int reihe, final int spalte) { 
	      super("Ungueltiges Feld: (" + reihe + "/" + spalte + ")");
	  }	
	  
}
