package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the Easy Java Simulations run-time: what the simulation asks of a view.
 */
public interface View {
	ControlElement getElement(String name);
	Component getComponent(String name);
	/** Puts the elements back to their first state */
	void reset();
	/** Copies a value of the interface into the model */
	void read(String variable);
	/** Copies the model into the interface's values */
	void propagateValues();
	/** Keeps propagateValues from overwriting a value the user is editing */
	void blockVariable(String variable);
	/** Brings the values and the elements up to date with the model */
	void update();
}
