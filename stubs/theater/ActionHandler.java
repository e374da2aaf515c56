// Stand-in for the stage environment's API (package theater): not the host itself, no drawing.
package theater;

/**
 * Called by the host when its menu action is chosen.
 */
public abstract class ActionHandler {

	public abstract void handleAction(Stage stage, Actor actor);

}
