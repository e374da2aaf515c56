/*
 * Supplies a new Zahl prop showing 7 each time one is requested.
 */
import theater.NewPropHandler;
import theater.Prop;

public class Sieben extends NewPropHandler {

	public Prop newProp() {
		return new Zahl(7);
	}

}
