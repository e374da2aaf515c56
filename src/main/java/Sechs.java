/*
 * Supplies a new Zahl prop showing 6 each time one is requested.
 */
import theater.NewPropHandler;
import theater.Prop;

public class Sechs extends NewPropHandler {

	public Prop newProp() {
		return new Zahl(6);
	}

}
