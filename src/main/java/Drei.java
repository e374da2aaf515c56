/*
 * Supplies a new Zahl prop showing 3 each time one is requested.
 */
import theater.NewPropHandler;
import theater.Prop;

public class Drei extends NewPropHandler {

	public Prop newProp() {
		return new Zahl(3);
	}

}
