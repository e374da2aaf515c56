// Stand-in for the stage environment's API (package theater): not the host itself, no drawing.
package theater;

import java.util.List;

/**
 * Called by the host when a cell of the stage is clicked.
 */
public abstract class ClickHandler {

	public abstract void handleClick(Stage stage, Actor actor, int column, int row, List<Component> componentsAt);

}
