/**
 * Signals a number rejected as a cell value, quoting that number.
 */
class UngueltigeZahlException extends SudokuException {

	  UngueltigeZahlException(int zahl) {
	      super("Ungueltige Zahl: " + zahl);
	  }
	
}
