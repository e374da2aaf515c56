import java.io.Serializable;

/**
 * Diese Klasse implementiert ein Sudoku-Feld.
 * <br>
 * Die Klasse bietet neben der Lösung der eigentlichen Spielmechanik
 * verschiedene Methoden für die Verwaltung eines Feldes an. 
 */
class Feld implements Serializable {
  
	  /**
	   * Counting stops once this many solutions are exceeded; the 10001st solution switches the
	   * result to DEF_LOESUNGEN.
	   */
	  static final int MAX_LOESUNGEN = 10000;
	  static final int DEF_LOESUNGEN = -1;
	  
	  /**
	   * 0 marks an empty cell; entries are 1 to 9, so they never collide with it.
	   */
	  static final int LEER = 0;

	  /**
	   * Speichert die Werte des aktuellen Spielfeldes:<br> 
	   * - LEER = es ist keine Zahl eingetragen<br>
	   * - sonst: es ist die entsprechende Zahl eingetragen; folgende Werte sind erlaubt:<br>
	   * - [0, 8] - zeile<br>
	   * - [0, 8] - spalte<br>
	   */
	  private int[][] feld;

	  /**
	   * Anzahl der aktuellen Loesungen; steht auf DEF_LOESUNGEN, wenn mehr als
	   * MAX_LOESUNGEN Lösungen gefunden wurden.
	   */
	  private int loesungen;
	    
	  /**
	   * Erzeugt ein neues leeres Sudoku-Feld.
	   */
	  Feld() {
	      feld = new int[9][9];
	      for (int zeile = 0; zeile < 9; zeile++) {
	    	  for (int spalte = 0; spalte < 9; spalte++) {
	    		  feld[zeile][spalte] = LEER;
	    	  }
	      }
	      // LEER doubles as the counter's start value 0.
	      loesungen = LEER;
	  }
	  
	  /**
	   * Erzeugt ein neues Sudokufeld als Kopie eines bereits existierenden.
	   * @param feld das Feld, das kopiert werden soll
	   */
	  Feld(final Feld feld) {
	      this.feld = new int[9][9];
	      for (int zeile = 0; zeile < 9; zeile++) {
	    	  for (int spalte = 0; spalte < 9; spalte++) {
	    		  this.feld[zeile][spalte] = feld.feld[zeile][spalte];
	    	  }
	      }
	      this.loesungen = feld.loesungen;
	  }
	  
	  /**      
	   * Liefert den Wert im Sudokufeld an der angegebenen Position zurück.
	   * @param zeile die Zeilennummer von 1 bis 9
	   * @param spalte die Spaltennummer von 1 bis 9
	   * @return der Wert an der angegebenen Position; falls das Feld leer ist, LEER.
	   */
	  int getZahl(final int zeile, final int spalte) {
	      // Public methods take 1 to 9 and shift to 0-based indices; 0 or 10 throws
	      // ArrayIndexOutOfBoundsException.
	      return this.feld[zeile-1][spalte-1];
	  }
	  
	  /**      
	   * Setzt den Wert im Sudokufeld für die angegebene Position auf
	   * den angegebenen Wert.
	   * @param zeile die Zeilennummer von 1 bis 9
	   * @param spalte die Spaltennummer von 1 bis 9
	   * @param zahl der gesetzte Wert 1 bis 9
	   */
	  void setZahl(final int zeile, final int spalte, final int zahl) {
	      // No rule check here; callers test istZugMoeglich first when the board must stay
	      // conflict-free.
	      this.feld[zeile-1][spalte-1] = zahl;
	  }
	  
	  /**      
	   * Prüft, ob das Feld leer ist.
	   * @param zeile die Zeilennummer von 1 bis 9
	   * @param spalte die Spaltennummer von 1 bis 9
	   * @return <code>true</code>, falls das Feld leer ist, sonst <code>false</code>
	   */
	  boolean istLeer(final int zeile, final int spalte) {
	      return (this.feld[zeile-1][spalte-1] == LEER);
	  }
	  
	  /**      
	   * Überprüft, ob ein bestimmtes Feld im Sudokufeld belegt ist.
	   * @param zeile die Zeilennummer von 1 bis 9
	   * @param spalte die Spaltennummer von 1 bis 9
	   * @return <code>true</code>, falls das Feld belegt ist, sonst <code>false</code>
	   */
	  boolean istBelegt(final int zeile, final int spalte) {
	      return (this.feld[zeile-1][spalte-1] != LEER);
	  }
	    
	  /**      
	   * Löscht den Wert im Sudokufeld an der angegebenen Position.
	   * @param zeile die Zeilennummer von 1 bis 9
	   * @param spalte die Spaltennummer von 1 bis 9
	   */
	  void loeschen(final int zeile, final int spalte) {
	      this.feld[zeile-1][spalte-1] = LEER;
	  }

	  /**      
	   * Überprüft, ob ein bestimmter Eintrag in eine bestimmte Zelle regelkonform 
	   * ist oder eine Verletzung einer der Sudoku-Regeln darstellt.
	   * @param zeile die Zeilennummer von 1 bis 9
	   * @param spalte die Spaltennummer von 1 bis 9
	   * @param zahl der Wert, der überprüft werden soll; von 1 bis 9
	   * @return <code>true</code>, falls das Feld in dieser Form belegt werden kann, sonst <code>false</code>
	   */
	  boolean istZugMoeglich(final int zeile, final int spalte, final int zahl) {
		  boolean moeglich = true;
		  int r  = zeile - 1;
		  int s  = spalte - 1;
		  // An occupied cell is rejected even when it already holds zahl.
		  if (feld[r][s] != LEER) { 
			  // Ist bereits ein Wert vorhanden, ist der Zug nicht möglich...
			  return false;
		  }
	      // Überprüfen, ob sich die Zahl in der Zeile wiederholt
	      for (int k=0; k<9; ++k) {
		      if (k != s && feld[r][k] == zahl) {
		          moeglich = false;
		      }
	      }
	      // Überprüfen, ob sich die Zahl in der Spalte wiederholt
	      for (int k=0; k<9; ++k) {
	          if (k != r && feld[k][s] == zahl) {
	              moeglich = false;
	          }
	      }
	      // Überprüfen, ob sich die Zahl im 3x3-Block wiederholt
	      for (int k=r/3*3; k<r/3*3+3; ++k) {
	          // r/3*3 rounds down to the block start: r=4 scans rows 3 to 5, s=7 columns 6 to 8.
	          for (int l=s/3*3; l<s/3*3+3; ++l) {
	              if ((k != r || l != s) && feld[k][l] == zahl) {
	                  moeglich = false;
	              }
	          }
	      }
	      return moeglich;
	  }
	  
	  /**      
	   * Liefert die Anzahl der belegten Felder im Sudokufeld zurück.
	   * @return die Anzahl der belegten Felder
	   */
	  int getAnzahlBelegteFelder() {
	      int anzahl = 0;
	      for (int zeile = 0; zeile < 9; zeile++) {
	    	  for (int spalte = 0; spalte < 9; spalte++) {
	    		  if (this.feld[zeile][spalte] != LEER) {
	    			  anzahl = anzahl + 1;
	    		  }
	    	  }
	      }
	      return anzahl;
	  }
	  
	  /**      
	   * Liefert die Anzahl der Lösungen des Grundmusters bei der aktuellen Belegung
	   * des Sudokufeldes  zurück.
	   * @return die Anzahl der Lösungen. Wenn mehr als <code>MAX_LOESUNGEN</code>
	   * Lösungen existieren, wird <code>DEF_LOESUNGEN</code> zurückgeliefert.
	   */
	  int getAnzahlLoesungen() {
	      // Searching a copy keeps the trial writes and the counter off this board.
	      Feld feld = new Feld(this);
	      return feld.getAnzahlLoesungenIntern();
	  }
	  
	  /**      
	   * Löst das Sudoku rekursiv und ermittelt die Anzahl der Lösungen bis zu 
	   * einer maximalen Größe von MAX_LOESUNGEN.
	   * @return die Anzahl der Lösungen oder <code>DEF_LOESUNGEN</code> bei zu
	   * vielen Lösungen
	   */
	  private int getAnzahlLoesungenIntern() {
		  // Reset so a repeated search does not add to an old count.
		  this.loesungen = LEER;
		  sudokus(0, 0);
		  return this.loesungen;
	  }
	  
	  /**      
	   * Löst das Sudoku rekursiv und ermittelt die Anzahl der Lösungen bis zu 
	   * einer maximalen Größe von MAX_LOESUNGEN.
	   * Dies ist die Rekursionsmethode, die jeweils eine spezielle Zelle
	   * betrachtet, deren Position über die Parameter angegeben wird.
	   * @param r Zeile der Zelle
	   * @param s Spalte der Zelle
	   */
	  private void sudokus(final int r,final int s){
	      // Ends the walk after the last cell: nextR of (8,8) is 9. Only a board whose cells were all
	      // given gets there, and it is its own one solution.
	      if (r<0 || s<0 || r>8 || s>8) {
	    	  if (r>8) {
	    		  ++this.loesungen;
	    	  }
	    	  return;
	      }
	      // Given cells are skipped and never changed.
	      if (this.feld[r][s] != LEER) {
	          // falls bereits belegt, dann rekursiv für das nächste Feld durchführen
	          sudokus(nextR(r,s),nextS(r,s));
	      } else{
	          // andernfalls probieren, alle Zahlen einzusetzen
	    	  for (int n=1; n<=9; ++n) {
	    		  // n is written before ok(), which skips the cell itself in all three checks.
	    		  this.feld[r][s] = n;
	              if (ok(r,s,n)){
	                 // Zahl n wurde ohne Konflikt eingesetzt
	                 if (voll()){
	                    // --- voll ==> 1 Lösung
	                    ++this.loesungen;
	                    // Overflow becomes -1 at once, and the check below then unwinds every
	                    // level.
	                    if (this.loesungen>MAX_LOESUNGEN){
	                        this.loesungen=DEF_LOESUNGEN;
	                    }
	                } else{
	                    // falls noch Felder leer sind, dann rekursiv für das nächste Feld durchführen
	                    sudokus(nextR(r,s),nextS(r,s));
	                  }               
	          }
	          // abbrechen, sobald mehr als MAX_LOESUNGEN gefunden wurden
	          if (this.loesungen == DEF_LOESUNGEN) {
	              // Skips the reset below; acceptable because this search only runs on the copy
	              // made in getAnzahlLoesungen.
	              return; 
	          }
	       }
	       // Backtrack: clear the cell so other branches and later cells see it empty again.
	       this.feld[r][s] = LEER;
	     }
	  }
	  
	  /**      
	   * Löst das Sudoku mittels klassischem Backtracking.
	   * Die Belegung dieses Feldes bleibt dabei unverändert.
	   * @return ein neues Feld mit einer Lösung oder <code>null</code>,
	   * falls keine Lösung existiert
	   */
	  Feld loesen() throws SudokuException {
		  // Snapshot first, because sudoku writes its trial values into this.feld.
		  Feld kopie = new Feld(this);
		  // A leftover count above 0 would end the search before anything is placed.
		  this.loesungen = LEER;
		  Feld loesung = null;

		  sudoku(0, 0);

		  if (this.loesungen>0) {
			  // Copied while the found solution is still written into this.feld.
			  loesung = new Feld(this);
		  }
		  // Restores the original values; loesungen keeps the search result.
		  this.feld = kopie.feld;
		  return loesung;
	  }

	  /**      
	   * Löst das Sudoku mittels klassischem Backtracking. Dabei wird nur
	   * nach einer Lösung gesucht; wird sie gefunden, bleibt sie im Feld
	   * eingetragen.
	   * Dies ist die Rekursionsmethode, die jeweils eine spezielle Zelle
	   * betrachtet, deren Position über die Parameter angegeben wird.
	   */
	  private void sudoku(final int r,final int s){
	      if (r<0 || s<0 || r>8 || s>8) {
	    	  // Past the last cell only when every cell was given: that full board is the solution.
	    	  if (r>8) {
	    		  ++this.loesungen;
	    	  }
	    	  return;
	      }
	      if (this.feld[r][s] != LEER) {
	          // falls bereits belegt, dann rekursiv für das nächste Feld durchführen
	          sudoku(nextR(r,s),nextS(r,s));
	      } else{
	          // andernfalls probieren, alle Zahlen einzusetzen
	    	  for (int n=1; n<=9; ++n) {
	    		  this.feld[r][s] = n;
	              if (ok(r,s,n)){
	                 // Zahl n wurde ohne Konflikt eingesetzt
	                 if (voll()){
	                    // --- voll ==> 1 Lösung
	                    ++this.loesungen;
	                } else{
	                    // falls noch Felder leer sind, dann rekursiv für das nächste Feld durchführen
	                    sudoku(nextR(r,s),nextS(r,s));
	                  }               
	          }
	          // abbrechen, sobald eine Lösung gefunden wurde
	          if (this.loesungen>0) {
	              // Returning here skips the reset below, so the solution stays in feld for loesen
	              // to copy.
	              return; 
	          }
	       }
	          this.feld[r][s] = LEER;
	       }
	  }

	  /**      
	   * Ermittelt die Nachfolgerzeile im Spielfeld.
	   * @param r Zeile der Zelle
	   * @param s Spalte der Zelle
	   * @return die nachfolgende Zeile der Zelle
	   */
	  private int nextR(final int r,final int s) {
	      // Row-major order: (3,8) is followed by (4,0), and (8,8) by (9,0), which the recursion's
	      // bounds check ends.
	      if (s<8) {
	    	  return r;
	      } else {
	    	  return r+1;      
	      }
	  }

	  /**      
	   * Ermittelt die Nachfolgerspalte im Spielfeld.
	   * @param r Zeile der Zelle
	   * @param s Spalte der Zelle
	   * @return die nachfolgende Spalte der Zelle
	   */
	  private int nextS(final int r,final int s) {
	     if (s<8) {
	    	  return s+1;
	     } else {
			return 0;
	     }
	  }
	  
	  /**      
	   * Prüft, ob sich die neue Zahl in der Spalte, Zeile, Block wiederholt.
	   * @param r Zeile der Zelle
	   * @param s Spalte der Zelle
	   * @param n neue Zahl
	   * @return <code>true</code>, falls es keinen Konflikt mit der neuen Zahl gibt, sonst <code>false</code>
	   */
	  private boolean ok(final int r,final int s,final int n) {
	      // Überprüfen, ob sich die Zahl in der Zeile wiederholt
	      for (int k=0; k<9; ++k) {
	          // k != s matters: the caller already wrote n into (r,s), so without it every value
	          // would clash with itself.
	          if (k != s && this.feld[r][k] == n) {
	              return false;
	        	  }
	      }
	      // Überprüfen, ob sich die Zahl in der Spalte wiederholt
	      for (int k=0; k<9; ++k) {
	          if (k != r && this.feld[k][s] == n) {
	              return false;
	          }
	      }
	      // Überprüfen, ob sich die Zahl im 3x3-Block wiederholt
	      for (int k=r/3*3; k<r/3*3+3; ++k) {
	          for (int l=s/3*3; l<s/3*3+3; ++l) {
	              // Same self-exclusion for the block.
	              if ((k != r || l != s) && this.feld[k][l] == n) {
	                  return false;
	              }
	          }
	      }
	      return true;        
	  }
	  
	  /**      
	   * Prüft, ob alle Zellen des Spielfeldes belegt sind.
	   * @return <code>true</code> wenn das aktuelle Feld voll ist, sonst <code>false</code>
	   */
	  private boolean voll() {
          // Scans up to 81 cells; runs after every accepted placement.
          for (int zeile = 0; zeile < 9; zeile++) {
        	  for (int spalte = 0; spalte < 9; spalte++) {
        		  if (this.feld[zeile][spalte] == LEER) {
        			  return false;
        		  }
        	  }
          }
          return true;
	  }
	  
	  /**      
	   * Erzeugt eine String für die Darstellung des Sudokufeldes.
	   * @return der String mit den Feldwerten
	   */
	  @Override
	  public String toString() {
		  String tostring = "";
          for (int zeile = 0; zeile < 9; zeile++) {
        	  for (int spalte = 0; spalte < 9; spalte++) {
        		  // One row per line, values separated by spaces, empty cells printed as 0.
        		  tostring = tostring + this.feld[zeile][spalte] + " ";
        	  }
        	  tostring = tostring + "\n";
          }
          return tostring;
	  }
	
}
