/*
 * Drives the program's main window through the components its view builds, then checks the model's
 * relations and the view's value table directly. Before each test a fresh model is built with no
 * arguments; after each, it is paused and its frame disposed on the event thread. onEdt runs an
 * action on the Swing event thread and waits for it, so assertions after it see the finished
 * result. shown formats a number the way the view's number fields display it. Timing tests sleep
 * while the simulation plays and then pause it before reading the model.
 */
package users.berry.timberlake.astronomy.YourSolarSystem_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * The jobs of the window, driven through the components the view builds, then the rules of the
 * model and the view they rest on.
 */
class YourSolarSystemTest {
	private YourSolarSystem model;
	private YourSolarSystemView view;

	@BeforeEach
	void open() {
		model = new YourSolarSystem(new String[0]);
		view = model._view;
	}

	@AfterEach
	void close() throws Exception {
		// Pausing first stops the frame timer before the window it draws into is disposed.
		onEdt(() -> {
			model._pause();
			((Window) view.eclipticViewFrame).dispose();
		});
	}

	/**
	 * invokeAndWait must be called from a thread other than the event thread; the tests call it
	 * from the test thread.
	 */
	static void onEdt(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

	/**
	 * Two fixed decimals, e.g. 0.7652 gives "0.77" and 0 gives "0.00".
	 */
	static String shown(double value) { return new DecimalFormat("0.00").format(value); }

	private void enter(JTextField field, String text) throws Exception {
		onEdt(() -> {
			field.setText(text);
			// Fires the field's action listeners as pressing Enter would.
			field.postActionEvent();
		});
	}

	@Test
	void startShowsTheSkyAndTheControls() throws Exception {
		// An empty task waits until the events queued while the window opened have run.
		onEdt(() -> { });
		JFrame frame = (JFrame) view.eclipticViewFrame;
		assertTrue(frame.isShowing());
		assertEquals("Your Solar System", frame.getTitle());
		assertEquals(new Dimension(926, 286), frame.getSize());
		assertEquals(new Point(23, 97), frame.getLocation());
		assertEquals(Color.BLACK, view.eclipticViewDrawingPanel.getBackground());
		assertEquals(168, view.eclipticStars.number);
		// The star element holds the model's arrays themselves, so changes to them show without
		// copying.
		assertSame(model.lonES, view.eclipticStars.xs);
		assertSame(model.magES, view.eclipticStars.sizesX);
		assertEquals(1.8, view.eclipticStars.scaleX);
		assertEquals(Color.ORANGE, view.eclipticSun.fillColor);
		// Sky elements are drawn at the negated longitude, so the Sun sits at x = -lonS.
		assertEquals(-model.lonS, view.eclipticSun.x);
		assertEquals(-model.ang3, view.planet3.x);
		assertEquals(model._method_for_planet3_sizex(), view.planet3.sizeX);
		assertEquals("Advance the simulation by one time step.", view.stepButton.getToolTipText());
		assertEquals(" t: ", view.timeLabel.getText());
		assertEquals("0.00", view.timeValue.getText());
		assertEquals("measure elongation", view.measureBox.getText());
		// The separation panel stays hidden until measuring is switched on.
		assertFalse(view.sepPanel.isVisible());
		assertTrue(model._simulation.isPaused());
	}

	@Test
	void playAnimatesUntilPaused() throws Exception {
		onEdt(() -> view.playPauseButton.doClick());
		assertTrue(model._simulation.isPlaying());
		// Half a second of play must produce at least two frames.
		Thread.sleep(500);
		onEdt(() -> view.playPauseButton.doClick());
		assertTrue(model._simulation.isPaused());
		double t = model.t;
		assertTrue(t >= 2 * model.dt);
		// t must stay a whole number of steps, since each frame adds exactly dt.
		assertEquals(Math.round(t / model.dt) * model.dt, t, 1e-9);
		assertEquals(shown(model.time), view.timeValue.getText());
		assertEquals(-model.ang1, view.planet1.x);
		Thread.sleep(200);
		// Once paused, the timer no longer advances t.
		assertEquals(t, model.t);
	}

	@Test
	void stepAdvancesOneStep() throws Exception {
		onEdt(() -> view.stepButton.doClick());
		assertEquals(0.01, model.t, 1e-12);
		assertEquals(shown(0.5 * 480.80 * 0.01 / Math.PI), view.timeValue.getText());
		assertTrue(model._simulation.isPaused());
	}

	@Test
	void stepBackMovesTheBodiesBackAtOnce() throws Exception {
		// All three clicks run in one event-thread task, so step back must move the bodies itself
		// without waiting for a later repaint.
		onEdt(() -> {
			view.stepButton.doClick();
			view.stepButton.doClick();
			view.stepBackButton.doClick();
		});
		assertEquals(0.01, model.t, 1e-12);
		// Planet 1's longitude at t = 0.01. Earth sits at (cos t, sin t) on the unit circle, so
		// planet 1 is seen along the Earth-to-planet vector.
		double lon1 = model.phi1 + model.w1 * 0.01;
		assertEquals(-Math.atan2(model.r1 * Math.sin(lon1) - Math.sin(0.01), model.r1 * Math.cos(lon1) - Math.cos(0.01)), view.planet1.x, 1e-12);
		// The Sun is seen from Earth along (-cos t, -sin t).
		assertEquals(-Math.atan2(-Math.sin(0.01), -Math.cos(0.01)), view.lineS.x, 1e-12);
	}

	@Test
	void resetStartsAgainPaused() throws Exception {
		double phi1 = model.phi1;
		onEdt(() -> {
			view.stepButton.doClick();
			view.playPauseButton.doClick();
			// Reset must undo both the step and the play that came before it.
			view.resetButton.doClick();
		});
		assertEquals(0.0, model.t);
		assertEquals("0.00", view.timeValue.getText());
		// Initialization gives phi1 a new value, so reset is not merely t = 0.
		assertNotEquals(phi1, model.phi1);
		assertTrue(model._simulation.isPaused());
	}

	@Test
	void speedSliderSetsTheStep() throws Exception {
		// The slider's maximum gives a dt of 0.1, which one step then adds to t.
		onEdt(() -> view.dtSlider.setValue(view.dtSlider.getMaximum()));
		assertEquals(0.1, model.dt, 1e-9);
		onEdt(() -> view.stepButton.doClick());
		assertEquals(0.1, model.t, 1e-9);
	}

	@Test
	void measuringShowsTheElongationOfTheDraggedLine() throws Exception {
		onEdt(() -> view.measureBox.doClick());
		assertTrue(model.measure);
		assertTrue(view.lineL.visible && view.lineS.visible && view.blockL.visible && view.sepPanel.isVisible());
		DrawingPanel2D panel = view.eclipticViewDrawingPanel;
		// The pixel of the block handle, so that the press lands on it and starts the drag.
		int x = (int) panel.toPixelX(view.blockL.x), y = (int) panel.toPixelY(view.blockL.y);
		onEdt(() -> {
			// A press and then a drag 150 pixels to the right, both with the first button held.
			panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
			panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, x + 150, y, 0, false, MouseEvent.BUTTON1));
		});
		assertEquals(panel.toWorldX(x + 150), model.lonL, 1e-12);
		assertEquals(model.lonL, view.lineL.x);
		// Separation is |lonS + lonL| in degrees folded into 0..180, e.g. a sum of 225° gives
		// 135°.
		double sum = Math.abs(model.lonS + model.lonL) * 180.0 / Math.PI;
		assertEquals(sum > 180.0 ? 360.0 - sum : sum, model.sep, 1e-9);
		assertEquals(shown(model.sep), view.sepValue.getText());
		onEdt(() -> view.measureBox.doClick());
		assertFalse(view.lineL.visible || view.lineS.visible || view.blockL.visible || view.sepPanel.isVisible());
	}

	@Test
	void numberFieldsReachTheModel() throws Exception {
		// With the relations page off, the time typed in is not recalculated from t.
		model._setPageEnabled("SystemRelations", false);
		enter(view.timeValue, "100");
		assertEquals(100.0, model.time);
		model._setPageEnabled("SystemRelations", true);
		// With the relations page on, time is recomputed from t = 0, so the field returns to
		// "0.00".
		enter(view.timeValue, "100");
		assertEquals("0.00", view.timeValue.getText());
		// Text that does not parse turns the field pink and leaves sep at 180.
		enter(view.sepValue, "abc");
		assertEquals(Color.PINK, view.sepValue.getBackground());
		assertEquals(180.0, model.sep, 1e-9);
	}

	@Test
	void numbersKeepThePointInACommaLocale() throws Exception {
		Locale locale = Locale.getDefault(Locale.Category.FORMAT);
		// German formatting uses a comma, yet the fields must still show and accept a decimal
		// point.
		Locale.setDefault(Locale.Category.FORMAT, Locale.GERMANY);
		try {
			// The model and view are rebuilt so that they are created under the new locale.
			close();
			open();
			assertEquals("0.00", view.timeValue.getText());
			enter(view.timeValue, view.timeValue.getText());
			assertNotEquals(Color.PINK, view.timeValue.getBackground());
		} finally {
			Locale.setDefault(Locale.Category.FORMAT, locale);
		}
	}

	@Test
	void typingIsNotOverwrittenWhilePlaying() throws Exception {
		onEdt(() -> {
			view.timeValue.setText("12");
			view.playPauseButton.doClick();
		});
		Thread.sleep(300);
		// While playing, the frames must not overwrite text the user is still typing.
		onEdt(() -> assertEquals("12", view.timeValue.getText()));
		onEdt(() -> view.playPauseButton.doClick());
		enter(view.timeValue, "12");
		// Once the text is entered, the field shows the model's time again as recomputed by the
		// relations.
		assertEquals(shown(model.time), view.timeValue.getText());
	}

	@Test
	void pagesTurnOffAndBackOnAtReset() throws Exception {
		// With this page disabled, a step does not advance t.
		model._setPageEnabled("SytemEvolve", false);
		onEdt(() -> view.stepButton.doClick());
		assertEquals(0.0, model.t);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The page-not-found message goes to System.out, so it is captured here and restored in
		// the finally block.
		System.setOut(new PrintStream(printed));
		try {
			// "SystemEvolve" is not a page name, so this only prints a message and the page stays
			// off.
			model._setPageEnabled("SystemEvolve", true);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("Page not found: SystemEvolve"));
		onEdt(() -> view.stepButton.doClick());
		assertEquals(0.0, model.t);
		onEdt(() -> {
			// Reset turns the disabled page back on, so the next step adds 0.01.
			view.resetButton.doClick();
			view.stepButton.doClick();
		});
		assertEquals(0.01, model.t, 1e-12);
	}

	@Test
	void modelRatesAndRelations() {
		// 0.69^1.5 ≈ 0.573, whose reciprocal is about 1.745.
		assertEquals(1.0 / Math.pow(0.69, 1.5), model.w1, 1e-12);
		assertEquals(1.745, model.w1, 1e-3);
		model.t = Math.PI / 2;
		model._updateModel();
		// t = π/2 puts the Sun at longitude -π/2.
		assertEquals(-Math.PI / 2, model.lonS, 1e-12);
		model.lonL = Math.PI / 4;
		model._updateModel();
		// |-π/2 + π/4| = π/4, which is 45°.
		assertEquals(45.0, model.sep, 1e-9);
		model.t = -Math.PI / 4;
		model.lonL = Math.PI / 2;
		model._updateModel();
		// t = -π/4 gives a Sun longitude of 3π/4. With lonL = π/2 the sum is 5π/4 = 225°, folded
		// to 135°.
		assertEquals(3 * Math.PI / 4, model.lonS, 1e-12);
		assertEquals(135.0, model.sep, 1e-9);
		model.t = Math.PI;
		model._updateModel();
		// Time in days is t × 240.40 / π, so t = π gives 240.40.
		assertEquals(240.40, model.time, 1e-9);
		assertEquals(0.03 * 0.58 / model.dist2, model._method_for_planet2_sizex(), 1e-12);
		assertEquals(0.02 * 3.69 / model.dist3, model._method_for_planet3_sizey(), 1e-12);
	}

	@Test
	void viewReadsPropagatesAndBlocks() throws Exception {
		onEdt(() -> {
			// Blocking t keeps propagateValues from overwriting the view's value, so it stays 0
			// while the model holds 5.
			view.blockVariable("t");
			model.t = 5.0;
			view.propagateValues();
			assertEquals(0.0, view.getDouble("t"));
			// read copies the view's 0 back into the model, and afterwards t propagates again.
			view.read("t");
			assertEquals(0.0, model.t);
			model.t = 5.0;
			view.propagateValues();
			assertEquals(5.0, view.getDouble("t"));
			double[] longer = new double[200];
			// A longer array is read into the model's array of 168, which keeps its length and
			// receives the first 168 zeros.
			view.setValue("lonES", longer);
			view.read("lonES");
			assertEquals(168, model.lonES.length);
			assertArrayEquals(new double[168], model.lonES);
			// A shorter array replaces only the elements it has; element 1 keeps its old value.
			view.setValue("latES", new double[] { 9.0 });
			double second = model.latES[1];
			view.read("latES");
			assertEquals(9.0, model.latES[0]);
			assertEquals(second, model.latES[1]);
		});
	}
}
