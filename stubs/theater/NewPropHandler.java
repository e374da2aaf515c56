// Stand-in for the stage environment's API (package theater): not the host itself, no drawing.
package theater;

/**
 * Called by the host when a new prop is dropped on the stage.
 */
public abstract class NewPropHandler {

	public abstract Prop newProp();

}
