// Stand-in for the stage environment's API (package theater): not the host itself, no drawing.
package theater;

public class Prop extends Component {

	/**
	 * The stand-in draws nothing, so the image is not kept.
	 */
	public void setImage(TheaterImage image) {
	}

}
