// Stand-in for the stage environment's API (package theater): not the host itself, no drawing.
package theater;

/**
 * Something that stands on a stage's cell; column and row are -1 until it is placed.
 */
public class Component {

	Stage stage;
	int column = -1;
	int row = -1;

	public Stage getStage() {
		return stage;
	}

	public int getColumn() {
		return column;
	}

	public int getRow() {
		return row;
	}

	public void setLocation(int column, int row) {
		this.column = column;
		this.row = row;
	}

}
