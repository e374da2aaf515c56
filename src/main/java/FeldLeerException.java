/**
 * Signals reading a number from an empty cell, named as (row/column).
 */
class FeldLeerException extends SudokuException {

      
      FeldLeerException(final int zeile, final int spalte) {
          super("Feld (" + zeile + "/" + spalte + ") ist leer");
      }

  
}
