/*
 * Tests the program in the other places it runs besides its own window. These are the applet
 * inside AppletHost, the applet given only a stub, the model pane inside another program's frame,
 * the description window and the look-and-feel options. The last test covers the lookup rules of
 * the HTML page registry. Event-thread calls and two-decimal formatting come from
 * YourSolarSystemTest's onEdt and shown. Each test that opens windows disposes of them in a
 * finally block, so later tests find no stray showing windows.
 */
package users.berry.timberlake.astronomy.YourSolarSystem_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.YourSolarSystem_pkg.YourSolarSystemTest.onEdt;
import static users.berry.timberlake.astronomy.YourSolarSystem_pkg.YourSolarSystemTest.shown;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Window;
import java.net.URL;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;

import applethost.AppletHost;

/**
 * The applet, the embedded pane, the description window and the start-up options, then the rules
 * of the page registry.
 */
class YourSolarSystemAppletTest {

	/** The first component of that type inside the container whose tooltip is given, or any */
	static <T extends Component> T find(Container container, Class<T> type, String tooltip) {
		// Depth-first: each child is tested before its own children, so the first match in
		// component order wins. A null tooltip accepts any component of the type; null is returned
		// when nothing matches.
		for (Component child : container.getComponents()) {
			if (type.isInstance(child) && (tooltip == null || tooltip.equals(((JComponent) child).getToolTipText()))) return type.cast(child);
			T found = child instanceof Container ? find((Container) child, type, tooltip) : null;
			if (found != null) return found;
		}
		return null;
	}

	static Window showing(String title) {
		// Only JFrame and JDialog titles are read; any other window compares as the empty string.
		// Returns the first showing window with that title, or null.
		return Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && (w instanceof JFrame ? ((JFrame) w).getTitle() : w instanceof JDialog ? ((JDialog) w).getTitle() : "").equals(title)).findFirst().orElse(null);
	}

	@Test
	void appletRunsInsideItsHost() throws Exception {
		// Arguments are class name, width, height, then name=value parameters. AppletHost builds
		// the frame, calls init, shows it and calls start; the locale=es parameter is checked
		// below.
		AppletHost.main(new String[] { YourSolarSystemApplet.class.getName(), "926", "286", "locale=es" });
		// AppletHost titles its frame with the applet class's simple name.
		JFrame host = (JFrame) showing("YourSolarSystemApplet");
		YourSolarSystemApplet applet = find(host, YourSolarSystemApplet.class, null);
		YourSolarSystem model = (YourSolarSystem) applet._model;
		try {
			assertTrue(SwingUtilities.isDescendingFrom(model._view.eclipticViewDrawingPanel, applet));
			assertTrue(SwingUtilities.isDescendingFrom(model._view.controlPanel, applet));
			// The main window's content is moved into the applet, so no other window may be
			// showing.
			assertTrue(Arrays.stream(Window.getWindows()).allMatch(w -> w == host || !w.isShowing()));
			assertEquals(LocaleItem.getLocaleItem("es"), model._simulation.getLocaleItem());
			onEdt(() -> model._view.stepButton.doClick());
			// One step adds the default dt of 0.01 to t.
			assertEquals(0.01, model.t, 1e-12);
			onEdt(() -> applet._reset());
			assertEquals(0.0, model.t);
			onEdt(() -> applet.stop());
			assertTrue(model._simulation.isPaused());
			// Stopping the applet leaves the star longitudes null as well as pausing the
			// simulation.
			assertNull(model.lonES);
		} finally {
			host.dispose();
		}
	}

	/**
	 * setStub belongs to the applet API that is deprecated for removal.
	 */
	@SuppressWarnings("removal")
	@Test
	void appletWithoutAFrameCapturesTheMainWindow() throws Exception {
		YourSolarSystemApplet applet = new YourSolarSystemApplet();
		// Without a host frame the applet has no parent Frame, yet the main window's content must
		// still end up inside it.
		applet.setStub(new AppletHost(new URL("file:/")));
		applet.init();
		YourSolarSystem model = (YourSolarSystem) applet._model;
		assertTrue(SwingUtilities.isDescendingFrom(model._view.controlPanel, applet));
		assertFalse(model._view.eclipticViewFrame.isShowing());
		double phi1 = model.phi1;
		// _initialize reruns the model's initialization, then its relations and the view, so phi1
		// changes and planet1 follows the new ang1.
		onEdt(() -> applet._initialize());
		assertNotEquals(phi1, model.phi1);
		assertEquals(-model.ang1, model._view.planet1.x);
		applet.stop();
		assertNull(model.lonES);
	}

	@Test
	void modelPaneWorksInAnotherProgramsFrame() throws Exception {
		JFrame frame = new JFrame("Other program");
		// No arguments, and the other program's frame as the parent.
		JComponent pane = YourSolarSystem.getModelPane(new String[0], frame);
		try {
			onEdt(() -> {
				frame.add(pane);
				frame.pack();
				frame.setVisible(true);
			});
			// The model's own window must not appear when only its pane is used.
			assertNull(showing("Your Solar System"));
			JTextField time = find(pane, JTextField.class, "Time (in days)");
			onEdt(() -> find(pane, JButton.class, "Advance the simulation by one time step.").doClick());
			// Time in days is t times 240.40 / π: 0.5 × 480.80 × 0.01 = 2.404, divided by π ≈
			// 0.765, shown as "0.77".
			assertEquals(shown(0.5 * 480.80 * 0.01 / Math.PI), time.getText());
		} finally {
			frame.dispose();
		}
	}

	@Test
	void descriptionWindowShowsTheShippedPage() throws Exception {
		// The start-up options are processed, with none given, before the model is built.
		YourSolarSystem._common_initialization(new String[0]);
		YourSolarSystem model = new YourSolarSystem(new String[0]);
		try {
			// The first item of the time field's popup menu opens the description window.
			onEdt(() -> ((JMenuItem) model._view.timeValue.getComponentPopupMenu().getComponent(0)).doClick());
			Window description = showing("Description");
			// The dialog takes the width and height given when the description page was added.
			assertEquals(new Dimension(693, 346), description.getSize());
			assertTrue(find(description, JEditorPane.class, null).getText().contains("Drag the red"));
		} finally {
			// onExit pauses, frees the model and disposes of its windows and the description
			// dialog.
			model._simulation.onExit();
		}
	}

	@Test
	void lookAndFeelOption() throws Exception {
		LookAndFeel before = UIManager.getLookAndFeel();
		try {
			// "nimbus" in lower case still selects Nimbus, and undecorated windows are asked for.
			YourSolarSystem._common_initialization(new String[] { "-_lookAndFeel", "nimbus", "-_doNotDecorateWindows" });
			assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
			assertFalse(JFrame.isDefaultLookAndFeelDecorated());
			// An unknown look name leaves Nimbus in place. With it, -_decorateWindows still leaves
			// decoration off, as the next two checks show.
			YourSolarSystem._common_initialization(new String[] { "-_lookAndFeel", "No such look", "-_decorateWindows" });
			assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
			assertFalse(JFrame.isDefaultLookAndFeelDecorated());
		} finally {
			// Restoring the look and feel keeps this test from changing the others.
			UIManager.setLookAndFeel(before);
		}
	}

	@Test
	void pageRegistryRules() {
		// "_default_" is the entry used when no page is registered for the asked locale.
		YourSolarSystem._addHtmlPageInfo("Test page", "_default_", "Default", "/default.html");
		YourSolarSystem._addHtmlPageInfo("Test page", "es", "Spanish", "/es.html");
		// An unknown locale name has no LocaleItem (checked at the end), so this page is found for
		// no locale, not even "_default_".
		YourSolarSystem._addHtmlPageInfo("Lost page", "no such locale", "Lost", "/lost.html");
		assertEquals("/es.html", YourSolarSystem._getHtmlPageClassInfo("Test page", LocaleItem.getLocaleItem("es")).getLink());
		// en_US has no entry of its own and falls back to the default page.
		assertEquals("/default.html", YourSolarSystem._getHtmlPageClassInfo("Test page", LocaleItem.getLocaleItem("en_US")).getLink());
		assertNull(YourSolarSystem._getHtmlPageClassInfo("No page", LocaleItem.getLocaleItem("es")));
		assertNull(YourSolarSystem._getHtmlPageClassInfo("Lost page", LocaleItem.getLocaleItem("_default_")));
		assertNull(LocaleItem.getLocaleItem("no such locale"));
	}
}
