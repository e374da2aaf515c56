// Stand-in for the stage environment's API (package theater): not the host itself, no drawing.
package theater;

public class Prop extends Component {

	private TheaterImage image;

	public void setImage(TheaterImage image) {
		this.image = image;
	}

}
