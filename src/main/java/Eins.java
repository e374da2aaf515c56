/*
 * Supplies a new Zahl prop showing 1 each time one is requested.
 */
import theater.NewPropHandler;
import theater.Prop;

public class Eins extends NewPropHandler {

	public Prop newProp() {
		return new Zahl(1);
	}

}
