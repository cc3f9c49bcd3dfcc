package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;

import org.colos.ejs.library.control.swing.ControlWindow;

/**
 * Stand-in for the Easy Java Simulations run-time: an applet that shows a simulation's main window
 * inside itself.
 */
@SuppressWarnings({ "deprecation", "removal" })
public class LauncherApplet extends JApplet {
	public Model _model;
	public Simulation _simulation;
	public View _view;

	/** The frame the applet sits in, or null */
	public Frame getParentFrame() {
		Container parent = getParent();
		while (parent != null && !(parent instanceof Frame)) parent = parent.getParent();
		return (Frame) parent;
	}

	/** Moves the content of the named window of the model's view into the applet */
	public void captureWindow(Model model, String name) {
		Container content = ((ControlWindow) model._getView().getElement(name)).capture();
		getContentPane().add(content, BorderLayout.CENTER);
	}
}
