/*
 * Creates the EJS simulation for the model and connects it to the model and view. The constructor
 * links the three objects and captures the main window when running as an applet. It then sets the
 * frame rate and steps per display, resets, adds a description page and chooses a locale.
 * getWindowsList and getMainWindow both name the single window "eclipticViewFrame". setViewLocale
 * fills in titles, sizes, icons, tooltips, labels and number formats on view elements by name,
 * then defers to the superclass.
 */
package users.berry.timberlake.astronomy.YourSolarSystem_pkg;

import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.utils.VideoUtil;

/**
 * This class creates and refreshes the Simulation.
 */
class YourSolarSystemSimulation extends org.colos.ejs.library.Simulation {

	public YourSolarSystemSimulation(YourSolarSystem _model, String _replaceName, java.awt.Frame _frame, java.net.URL _codebase, boolean _haveDescription) {
		videoUtil = new VideoUtil();
		// Is this running inside Ejs or from a Jar file?
		try {
			// System.getProperty can throw SecurityException inside a restricted applet sandbox;
			// the catch then treats the run as outside EJS.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception exc) {
			setUnderEjs(false);
		}
		setCodebase(_codebase);
		setModel(_model);
		// Set before the view is built, so the model already refers to this simulation while the
		// view is constructed.
		_model._simulation = this;
		// One assignment stores the new view in the model and also registers it with the
		// simulation.
		setView(_model._view = new YourSolarSystemView(this, _replaceName, _frame));
		if (_model._isApplet()) {
			// Only in applet mode is the main window handed to the applet to embed.
			_model._getApplet().captureWindow(_model, "eclipticViewFrame");
		}
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches reset and turn autoplay off; only the order of the two calls depends on
		// whether a description exists.
		if (_haveDescription) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		addDescriptionPage("Your Solar System", 693, 346, true);
		recreateDescriptionPanel();
		// An applet "locale" parameter takes priority; otherwise the current locale item is
		// applied again.
		if (_model._getApplet() != null && _model._getApplet().getParameter("locale") != null) {
			setLocaleItem (org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
		} else {
			setLocaleItem(getLocaleItem(),false);
		}
	}

	public List<String> getWindowsList() {
		List<String> v = new ArrayList<String>();
		v.add("eclipticViewFrame");
		return v;
	}

	public String getMainWindow() {
		return "eclipticViewFrame";
	}

	protected void setViewLocale() {
		// The size string gives width and height as "926,286".
		getView().getElement("eclipticViewFrame")
				.setProperty("title","Your Solar System")
				.setProperty("size","926,286");
		// Elements named without setProperty are only looked up; none of their properties change.
		getView().getElement("eclipticViewDrawingPanel");
		getView().getElement("eclipticStars");
		getView().getElement("planet1");
		getView().getElement("planet2");
		getView().getElement("planet3");
		getView().getElement("eclipticSun");
		getView().getElement("lineL");
		getView().getElement("lineS");
		getView().getElement("blockL");
		getView().getElement("controlPanel");
		getView().getElement("buttonsPanel");
		// imageOn and imageOff supply the two icons the toggle button switches between.
		getView().getElement("playPauseButton")
				.setProperty("tooltip","Start or stop the simulation.")
				.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
				.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getView().getElement("stepButton")
				.setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
				.setProperty("tooltip","Advance the simulation by one time step.");
		getView().getElement("stepBackButton")
				.setProperty("image","/org/opensourcephysics/resources/controls/images/stepback.gif")
				.setProperty("tooltip","Move the simulation back in time by one step.");
		getView().getElement("resetButton")
				.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
				.setProperty("tooltip","Reset the simulation to its initial state.");
		getView().getElement("timePanel");
		getView().getElement("timeLabel")
				.setProperty("text"," t: ")
				.setProperty("tooltip","Time (in days)");
		// Pattern "0.00" shows two decimals, so a time of 3.14159 days appears as 3.14.
		getView().getElement("timeValue")
				.setProperty("format","0.00")
				.setProperty("tooltip","Time (in days)");
		getView().getElement("dtPanel");
		getView().getElement("dtLabel")
				.setProperty("text"," speed: ")
				.setProperty("tooltip","Simulation speed (controls size of time step).");
		getView().getElement("dtSlider")
				.setProperty("tooltip","Simulation speed (controls size of time step).");
		getView().getElement("measurePanel");
		getView().getElement("measureBox")
				.setProperty("text","measure elongation")
				.setProperty("tooltip","Select to show measuring lines.");
		getView().getElement("sepPanel");
		getView().getElement("sepLabel")
				.setProperty("text"," elongation: ")
				.setProperty("tooltip","Elongation of measuring line from sun (in degrees).");
		getView().getElement("sepValue")
				.setProperty("format","0.00")
				.setProperty("tooltip","Elongation of measuring line from sun (in degrees).");
		// The superclass call comes after the local property settings.
		super.setViewLocale();
	}
}
