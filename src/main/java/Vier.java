/*
 * Supplies a new Zahl prop showing 4 each time one is requested.
 */
import theater.NewPropHandler;
import theater.Prop;

public class Vier extends NewPropHandler {

	public Prop newProp() {
		return new Zahl(4);
	}

}
