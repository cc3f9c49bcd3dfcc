package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the Easy Java Simulations run-time: an element that is a window. While windows are
 * kept hidden, those made visible wait, and show when they are released.
 */
public abstract class ControlWindow extends ControlElement {
	private static boolean keepHidden;
	private static final List<Window> waiting = new ArrayList<Window>();
	private boolean captured;

	public static void setKeepHidden(boolean hidden) {
		keepHidden = hidden;
		if (hidden) return;
		for (Window window : waiting) window.setVisible(true);
		waiting.clear();
	}

	/** Hands the window's content to an applet: the window itself never shows from then on */
	public Container capture() {
		captured = true;
		waiting.remove(getObject());
		return container();
	}

	protected void show(Window window, boolean visible) {
		waiting.remove(window);
		if (captured) return;
		if (visible && keepHidden) waiting.add(window);
		else window.setVisible(visible);
	}
}
