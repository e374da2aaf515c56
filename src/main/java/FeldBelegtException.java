/**
 * Signals placing onto an occupied cell, naming it as (row/column).
 */
class FeldBelegtException extends SudokuException {

	FeldBelegtException(final int zeile, final int spalte) {
	      super("Feld (" + zeile + "/" + spalte + ") ist bereits belegt");
	  }
	
}
