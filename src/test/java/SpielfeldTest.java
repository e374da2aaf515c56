/*
 * Tests a sudoku board on a stage through three views of the same game: the solist's commands, the
 * Feld model behind it, and the Zahl props standing on the stage's cells. Each change made through
 * a command, a handler or a prop move is checked on both the Feld and the props, so the two must
 * stay in step. Cells are given row first and counted from 1 to the solist and the Feld, but
 * column first and counted from 0 to the stage.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import theater.Prop;

/**
 * The jobs as the start runs them: a new Spielfeld, its solist's commands, the handlers and
 * dragging; then the rules those jobs rest on.
 */
class SpielfeldTest {

	private Spielfeld stage;
	private Koordinator solist;
	private Feld feld;

	@BeforeEach
	void open() {
		stage = new Spielfeld();
		// The cast ties these tests to a solist of class Koordinator.
		solist = (Koordinator) stage.getSolist();
		feld = stage.getFeld();
	}

	/** A full valid grid; row and column count from 0. */
	private static int loesung(int reihe, int spalte) {
		// Each row shifts the previous one by 3, and each band of three rows adds 1 more. For
		// example, row 0 starts with 1, row 1 with 4, and row 3 with (9 + 1 + 0) % 9 + 1 = 2.
		return (reihe * 3 + reihe / 3 + spalte) % 9 + 1;
	}

	/** The number of Zahl props on a cell given row first from 1, as the stage's column and row from 0. */
	private int zahlProps(int reihe, int spalte) {
		// Counting only Zahl props leaves the solist out. For example, cell (1/4) is stage column
		// 3, row 0.
		return stage.getComponentsAt(spalte - 1, reihe - 1, Zahl.class).size();
	}

	// ---- one test a job

	@Test
	void openTheBoard() {
		assertEquals(9, stage.getNumberOfColumns());
		assertEquals(9, stage.getNumberOfRows());
		assertEquals(0, feld.getAnzahlBelegteFelder());
		// Column and row 4 of the stage are the middle cell, (5/5) in row-first counting.
		assertEquals(4, solist.getColumn());
		assertEquals(4, solist.getRow());
	}

	@Test
	void setzenPlacesANumberProp() {
		solist.setzen(1, 2, 5);
		assertEquals(5, feld.getZahl(1, 2));
		assertEquals(1, zahlProps(1, 2));
	}

	@Test
	void loeschenClearsTheCell() {
		solist.setzen(3, 4, 6);
		solist.loeschen(3, 4);
		assertTrue(feld.istLeer(3, 4));
		assertEquals(0, zahlProps(3, 4));
	}

	@Test
	void istLeerAndIstBelegt() {
		solist.setzen(9, 9, 1);
		assertFalse(solist.istLeer(9, 9));
		assertTrue(solist.istBelegt(9, 9));
		assertTrue(solist.istLeer(9, 8));
		assertFalse(solist.istBelegt(9, 8));
	}

	@Test
	void welcheZahlAndItsEmptyCellError() {
		solist.setzen(5, 5, 8);
		assertEquals(8, solist.welcheZahl(5, 5));
		assertThrows(FeldLeerException.class, () -> solist.welcheZahl(5, 6));
	}

	@Test
	void loesenFillsEveryCellWithANumberProp() {
		solist.setzen(1, 1, 9);
		solist.setzen(5, 7, 3);
		solist.loesen();
		assertEquals(9, feld.getZahl(1, 1));
		assertEquals(3, feld.getZahl(5, 7));
		for (int i = 0; i < 9; i++) {
			Set<Integer> reihe = new HashSet<>(), spalte = new HashSet<>(), block = new HashSet<>();
			for (int j = 0; j < 9; j++) {
				assertEquals(1, zahlProps(i + 1, j + 1));
				reihe.add(feld.getZahl(i + 1, j + 1));
				spalte.add(feld.getZahl(j + 1, i + 1));
				// Block i is walked by j. For example, i = 4 and j = 5 give row 3 + 1 + 1 = 5 and
				// column 3 + 2 + 1 = 6, which lie in the middle block.
				block.add(feld.getZahl(i / 3 * 3 + j / 3 + 1, i % 3 * 3 + j % 3 + 1));
			}
			assertEquals(Set.of(1, 2, 3, 4, 5, 6, 7, 8, 9), reihe);
			assertEquals(reihe, spalte);
			assertEquals(reihe, block);
		}
		// The board is full now and is its own solution.
		solist.loesen();
		// One prop per cell shows that solving again puts no second prop on a filled cell.
		assertEquals(1, zahlProps(1, 1));
	}

	@Test
	void printWritesTheBoard() {
		solist.setzen(2, 3, 4);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			solist.print();
		} finally {
			// Restoring in finally keeps standard output working for later tests even if print
			// throws.
			System.setOut(out);
		}
		String[] lines = printed.toString().split("\\R");
		// Each cell prints as its number followed by a space, with 0 for an empty cell.
		assertEquals("0 0 0 0 0 0 0 0 0 ", lines[0]);
		assertEquals("0 0 4 0 0 0 0 0 0 ", lines[1]);
		assertEquals("0 0 0 0 0 0 0 0 0 ", lines[8]);
	}

	@Test
	void auskunftCountsOneSolution() {
		for (int reihe = 2; reihe <= 9; reihe++) {
			for (int spalte = 1; spalte <= 9; spalte++) {
				solist.setzen(reihe, spalte, loesung(reihe - 1, spalte - 1));
			}
		}
		// Eight filled rows leave row 1 with only one way to complete it.
		assertEquals(1, feld.getAnzahlLoesungen());
		assertEquals(72, feld.getAnzahlBelegteFelder());
		for (int spalte = 1; spalte <= 9; spalte++) {
			solist.setzen(1, spalte, loesung(0, spalte - 1));
		}
		assertEquals(1, feld.getAnzahlLoesungen());
	}

	@Test
	void loeschenClickClearsTheCell() {
		solist.setzen(1, 4, 2);
		// Stage column 3, row 0 is cell (1/4).
		new Loeschen().handleClick(stage, solist, 3, 0, stage.getComponentsAt(3, 0));
		assertTrue(feld.istLeer(1, 4));
		assertEquals(0, zahlProps(1, 4));
		// The middle cell also holds the solist, which stays on the stage.
		solist.setzen(5, 5, 3);
		new Loeschen().handleClick(stage, solist, 4, 4, stage.getComponentsAt(4, 4));
		assertEquals(0, zahlProps(5, 5));
		solist.setzen(5, 5, 1);
		// Setting (5/5) again proves the click cleared the Feld as well as the prop.
		assertEquals(1, feld.getZahl(5, 5));
	}

	@Test
	void droppedNumberLands() {
		Prop sieben = new Sieben().newProp();
		// The stage's add places the prop through its own setLocation, which is where the number
		// reaches the Feld.
		stage.add(sieben, 3, 0);
		assertEquals(7, feld.getZahl(1, 4));
		assertEquals(3, sieben.getColumn());
		assertEquals(0, sieben.getRow());
	}

	@Test
	void draggedNumberMoves() {
		Prop eins = new Eins().newProp();
		stage.add(eins, 3, 0);
		eins.setLocation(5, 5);
		assertTrue(feld.istLeer(1, 4));
		assertEquals(1, feld.getZahl(6, 6));
		assertEquals(1, zahlProps(6, 6));
	}

	// ---- the rules the jobs rest on

	@Test
	void istZugMoeglichFollowsTheRules() {
		feld.setZahl(5, 5, 7);
		assertFalse(feld.istZugMoeglich(5, 1, 7), "same row");
		assertFalse(feld.istZugMoeglich(9, 5, 7), "same column");
		// Cell (4/6) lies in the middle block, the same block as (5/5).
		assertFalse(feld.istZugMoeglich(4, 6, 7), "same block");
		assertFalse(feld.istZugMoeglich(5, 5, 7), "taken cell");
		assertTrue(feld.istZugMoeglich(4, 7, 7), "next block");
		assertTrue(feld.istZugMoeglich(4, 6, 8), "other number");
	}

	/** Row 1 holds 1 to 8 and (2/9) holds 9, so (1/9) can take no number. */
	private void keineLoesung() {
		for (int spalte = 1; spalte <= 8; spalte++) {
			solist.setzen(1, spalte, spalte);
		}
		solist.setzen(2, 9, 9);
	}

	@Test
	void anzahlLoesungenOfEmptyAndUnsolvableBoards() {
		// An empty board gives the constant DEF_LOESUNGEN rather than a counted number.
		assertEquals(Feld.DEF_LOESUNGEN, feld.getAnzahlLoesungen());
		keineLoesung();
		assertEquals(0, feld.getAnzahlLoesungen());
	}

	@Test
	void feldLoesenLeavesItsBoardUnchanged() {
		feld.setZahl(3, 3, 2);
		String vorher = feld.toString();
		Feld loesung = feld.loesen();
		assertNotNull(loesung);
		assertEquals(81, loesung.getAnzahlBelegteFelder());
		// Comparing the text before and after shows that loesen returned a new Feld instead of
		// filling this one.
		assertEquals(vorher, feld.toString());
	}

	@Test
	void setzenErrorsInTheOrderOfItsChecks() {
		solist.setzen(1, 1, 5);
		// The checks run cell first, then number, then whether the cell is taken, then the rules.
		// Each call breaks only the checks from the expected one onward; for example, row 10 with
		// number 0 still reports the cell.
		assertThrows(UngueltigesFeldException.class, () -> solist.setzen(10, 1, 0));
		assertThrows(UngueltigeZahlException.class, () -> solist.setzen(1, 1, 0));
		assertThrows(FeldBelegtException.class, () -> solist.setzen(1, 1, 5));
		// Cell (2/2) shares a block with the 5 at (1/1).
		assertThrows(UngueltigerZugException.class, () -> solist.setzen(2, 2, 5));
		assertEquals(1, feld.getAnzahlBelegteFelder());
		assertEquals(0, zahlProps(2, 2));
	}

	@Test
	void loesenWithoutSolutionThrows() {
		keineLoesung();
		// assertThrows also accepts any subclass of SudokuException.
		assertThrows(SudokuException.class, () -> solist.loesen());
		assertEquals(9, feld.getAnzahlBelegteFelder());
		assertEquals(0, zahlProps(1, 9));
	}

	@Test
	void refusedDropAndDragChangeNothing() {
		solist.setzen(1, 1, 4);
		Prop vier = new Vier().newProp();
		stage.add(vier, 8, 0);
		assertTrue(feld.istLeer(1, 9));
		// A negative column shows the refused prop was never placed.
		assertTrue(vier.getColumn() < 0);

		Prop vierDrag = new Vier().newProp();
		stage.add(vierDrag, 4, 4);
		// Cell (1/5) shares row 1 with the 4 at (1/1), so the move is refused and the prop stays
		// at (5/5).
		vierDrag.setLocation(4, 0);
		assertTrue(feld.istLeer(1, 5));
		assertEquals(4, feld.getZahl(5, 5));
		assertEquals(4, vierDrag.getColumn());
		assertEquals(4, vierDrag.getRow());
		assertEquals(2, feld.getAnzahlBelegteFelder());
	}

}
