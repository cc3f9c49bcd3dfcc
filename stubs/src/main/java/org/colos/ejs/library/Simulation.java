package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Stand-in for the Easy Java Simulations run-time: runs a model and its view. A Swing timer on the
 * event thread makes the frames: each one steps the model, updates its relations and the view.
 */
public abstract class Simulation {
	protected VideoUtil videoUtil;
	private Model model;
	private View view;
	private final Timer timer = new Timer(50, e -> frame());
	private int stepsPerDisplay = 1;
	private boolean autoplay, ended;
	private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
	private final Map<String,String> pages = new LinkedHashMap<String,String>();
	private int descriptionWidth, descriptionHeight;
	private JDialog description;

	/** The authoring tool's library is not part of this stand-in: nothing to set */
	public static void setPathToLibrary(String path) { }

	/** The authoring tool is not part of this stand-in: it runs the same either way */
	public void setUnderEjs(boolean underEjs) { }

	/** Resources are also looked for under the code base */
	public void setCodebase(URL codebase) {
		if (codebase != null) ResourceLoader.addSearchPath(codebase.toString());
	}

	public void setModel(Model model) { this.model = model; }

	public Model getModel() { return model; }

	public void setView(View view) { this.view = view; }

	public View getView() { return view; }

	public void setFPS(int framesPerSecond) { timer.setDelay(1000 / framesPerSecond); }

	public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

	public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

	/** The names of the view's windows, disposed on exit */
	public abstract List<String> getWindowsList();

	/** The name of the view's main window */
	public abstract String getMainWindow();

	/** The options of this program are read before the simulation is built: none is left here */
	public void processArguments(String[] args) { }

	public boolean isPlaying() { return timer.isRunning(); }

	public boolean isPaused() { return !timer.isRunning(); }

	public void play() {
		if (!ended) timer.start();
	}

	public void pause() { timer.stop(); }

	/** One frame, leaving the simulation paused */
	public void step() {
		pause();
		if (!ended) frame();
	}

	private void frame() {
		for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
		updateAfterModelAction();
	}

	/** Brings the model's relations and the view up to date after the model was changed */
	public void updateAfterModelAction() {
		model._updateModel();
		view.update();
	}

	public void reset() {
		pause();
		model._resetModel();
		view.reset();
		model._initializeModel();
		updateAfterModelAction();
		if (autoplay) play();
	}

	/** Stops for good */
	public void setEnded() {
		ended = true;
		pause();
	}

	public void onExit() {
		pause();
		model._freeMemory();
		for (String name : getWindowsList()) {
			Component window = view.getComponent(name);
			if (window instanceof Window) ((Window) window).dispose();
		}
		if (description != null) description.dispose();
	}

	/** The applet shows what it captured of the view */
	public void initEmersion() {
		LauncherApplet applet = model._getApplet();
		if (applet != null) {
			applet.validate();
			applet.repaint();
		}
	}

	/** Reads the model's page of that title for the current locale, for the description window */
	public void addDescriptionPage(String title, int width, int height, boolean visible) {
		if (!visible) return;
		HtmlPageInfo info = model._getHtmlPageInfo(title, localeItem);
		URL url = info == null ? null : ResourceLoader.getResource(info.getLink());
		if (url == null) {
			System.err.println("Description page not found: " + title);
			return;
		}
		try (InputStream in = url.openStream()) {
			pages.put(info.getTitle(), new String(in.readAllBytes(), StandardCharsets.UTF_8));
		} catch (IOException exc) {
			System.err.println("Description page not read: " + url + ": " + exc);
			return;
		}
		descriptionWidth = width;
		descriptionHeight = height;
	}

	/** Puts the pages read so far into the description window */
	public void recreateDescriptionPanel() {
		if (description != null) description.dispose();
		description = null;
		if (pages.isEmpty()) return;
		JTabbedPane tabs = new JTabbedPane();
		for (Map.Entry<String,String> page : pages.entrySet()) {
			JEditorPane pane = new JEditorPane("text/html", page.getValue());
			pane.setEditable(false);
			tabs.addTab(page.getKey(), new JScrollPane(pane));
		}
		description = new JDialog(JOptionPane.getFrameForComponent(view.getComponent(getMainWindow())), "Description");
		description.add(tabs);
		description.setSize(descriptionWidth, descriptionHeight);
	}

	public void showDescription() {
		if (description != null) description.setVisible(true);
	}

	/**
	 * A null item, from a locale name that is not known, keeps the current one. The flag has no use
	 * in this stand-in.
	 */
	public void setLocaleItem(LocaleItem item, boolean flag) {
		if (item != null) localeItem = item;
		setViewLocale();
	}

	public LocaleItem getLocaleItem() { return localeItem; }

	/** Subclasses set the texts of the view: its elements take them at once */
	protected void setViewLocale() { }
}
