/*
 * Supplies a new Zahl prop showing 5 each time one is requested.
 */
import theater.NewPropHandler;
import theater.Prop;

public class Fuenf extends NewPropHandler {

	public Prop newProp() {
		return new Zahl(5);
	}

}
