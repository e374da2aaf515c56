/*
 * Supplies a new Zahl prop showing 8 each time one is requested.
 */
import theater.NewPropHandler;
import theater.Prop;

public class Acht extends NewPropHandler {

	public Prop newProp() {
		return new Zahl(8);
	}

}
