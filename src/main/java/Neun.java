/*
 * Supplies a new Zahl prop showing 9 each time one is requested.
 */
import theater.NewPropHandler;
import theater.Prop;

public class Neun extends NewPropHandler {

	public Prop newProp() {
		return new Zahl(9);
	}

}
