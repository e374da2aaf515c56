// Stand-in for the stage environment's API (package theater): not the host itself, no window.
package theater;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * A grid of cells holding props and the solist.
 */
public class Stage {

	private final int columns;
	private final int rows;
	private final List<Component> components = new ArrayList<>();
	private Actor solist;

	public Stage(int columns, int rows, int cellSize) {
		this.columns = columns;
		this.rows = rows;
	}

	public void setBackground(String name) {
		try (InputStream in = Stage.class.getClassLoader().getResourceAsStream(name)) {
			if (in == null) {
				throw new IllegalArgumentException("background image not found on the classpath: " + name);
			}
			// Read only to show that the image ships; the stand-in draws nothing.
			ImageIO.read(in);
		} catch (IOException e) {
			throw new UncheckedIOException("cannot read background image " + name, e);
		}
	}

	public void setSolist(Actor actor, int column, int row) {
		solist = actor;
		add(actor, column, row);
	}

	public Actor getSolist() {
		return solist;
	}

	public int getNumberOfColumns() {
		return columns;
	}

	public int getNumberOfRows() {
		return rows;
	}

	/**
	 * Sets the component's stage, then lets its own setLocation decide where it stands.
	 */
	public void add(Component component, int column, int row) {
		component.stage = this;
		components.add(component);
		component.setLocation(column, row);
	}

	/**
	 * Takes the components off the stage; they have no stage any more.
	 */
	public void remove(List<Component> removed) {
		components.removeAll(removed);
		for (Component component : removed) {
			component.stage = null;
		}
	}

	/**
	 * The props on the cell that are of one of the given classes, or all of them when none is given.
	 */
	public List<Component> getComponentsAt(int column, int row, Class<?>... classes) {
		List<Component> found = new ArrayList<>();
		for (Component component : components) {
			if (component.column == column && component.row == row && isOneOf(component, classes)) {
				found.add(component);
			}
		}
		return found;
	}

	private static boolean isOneOf(Component component, Class<?>[] classes) {
		for (Class<?> c : classes) {
			if (c.isInstance(component)) {
				return true;
			}
		}
		return classes.length == 0;
	}

}
