import javax.swing.JOptionPane;

import theater.ActionHandler;
import theater.Actor;
import theater.Stage;

public class Auskunft extends ActionHandler {

	public void handleAction(Stage stage, Actor actor) {
		Feld feld = ((Spielfeld)stage).getFeld();
		String msg = null;
		// Counting runs on a copy, so the board stays unchanged; DEF_LOESUNGEN means more than
		// MAX_LOESUNGEN solutions.
		int anzahl = feld.getAnzahlLoesungen();
		if (anzahl == Feld.DEF_LOESUNGEN) {
			msg = "Es existieren mehr als "+Feld.MAX_LOESUNGEN+" Lösungen.";
		} else if (anzahl == 1) {
			msg = "Bei der aktuellen Spielfeldbelegung existiert 1 Lösung.";
		} else {
			msg = "Bei der aktuellen Spielfeldbelegung existieren " + anzahl + " Lösungen.";
		}
		JOptionPane.showMessageDialog(null, msg, "Anzahl Lösungen", JOptionPane.INFORMATION_MESSAGE);
	}

}
