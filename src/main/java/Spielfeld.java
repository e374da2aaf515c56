import theater.Actor;
import theater.Stage;

public class Spielfeld extends Stage {

	// hier gehalten, damit es für Actoren verfügbar ist

	private Feld feld;

	public Spielfeld() {
		super(9, 9, 40);
		setBackground("spielfeld.png");
		// Created once per stage; every actor and handler reads this same Feld.
		feld = new Feld();
		setSolist(Actor.createSolist(),getNumberOfColumns()/2, getNumberOfRows()/2);
	}
	
	Feld getFeld() {
		return feld;
	}

}
