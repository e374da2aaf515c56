// Stand-in for the stage environment's API (package theater): not the host itself, no drawing.
package theater;

public class Actor extends Component {

	private boolean visible = true;

	public Actor() {
	}

	public Actor(Actor actor) {
		stage = actor.stage;
		column = actor.column;
		row = actor.row;
		visible = actor.visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/**
	 * Creates the solist from the actor class named by the system property "solist".
	 */
	public static Actor createSolist() {
		String name = System.getProperty("solist");
		if (name == null) {
			throw new IllegalStateException("system property 'solist' names no actor class");
		}
		try {
			return (Actor) Class.forName(name).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot create solist " + name, e);
		}
	}

}
