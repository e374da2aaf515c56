/**
 * Unchecked base exception for the game's rule errors, carrying only a message.
 */
class SudokuException extends RuntimeException {
	  
	  SudokuException(final String msg) {
	      super(msg);
	  }
	  
}
