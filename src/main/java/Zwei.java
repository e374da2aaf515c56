/*
 * Supplies a new Zahl prop showing 2 each time one is requested.
 */
import theater.NewPropHandler;
import theater.Prop;

public class Zwei extends NewPropHandler {

	public Prop newProp() {
		return new Zahl(2);
	}

}
