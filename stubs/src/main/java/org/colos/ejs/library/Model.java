package org.colos.ejs.library;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

/**
 * Stand-in for the Easy Java Simulations run-time: the base of a model. The simulation drives it
 * through the abstract methods below.
 */
public abstract class Model {
	protected String[] __theArguments;
	protected LauncherApplet __theApplet;
	protected boolean __shouldBreak;
	protected static TranslatorUtil __translatorUtil;

	public abstract Simulation _getSimulation();
	public abstract View _getView();
	public abstract HtmlPageInfo _getHtmlPageInfo(String className, LocaleItem localeItem);
	public abstract void _resetModel();
	public abstract void _initializeModel();
	public abstract void _stepModel();
	public abstract void _updateModel();
	public abstract void _freeMemory();

	public Simulation getSimulation() { return _getSimulation(); }

	public boolean _isApplet() { return __theApplet != null; }

	public LauncherApplet _getApplet() { return __theApplet; }

	public void _play() { getSimulation().play(); }

	public void _pause() { getSimulation().pause(); }

	public void _step() { getSimulation().step(); }

	public void _reset() { getSimulation().reset(); }

	/** Runs the initialization again and shows its result */
	public void _initialize() {
		_initializeModel();
		_updateModel();
		_getView().update();
	}
}
