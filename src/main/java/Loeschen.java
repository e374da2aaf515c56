/*
 * Clears a clicked cell. It removes every Zahl prop there and empties the matching Feld cell,
 * turning the zero-based stage column and row into a one-based row and column.
 */
import java.util.List;

import theater.Actor;
import theater.ClickHandler;
import theater.Component;
import theater.Stage;

public class Loeschen extends ClickHandler {

	public void handleClick(Stage stage, Actor actor, int column, int row, List<Component> componentsAt) {
		// ggf. mehrere Komponenten löschen, normalerweise versehentlich hingezogen
		stage.remove(stage.getComponentsAt(column, row, Zahl.class));
		((Spielfeld)stage).getFeld().loeschen(row+1, column+1); 
	}

}
