package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the Easy Java Simulations run-time: a label.
 */
public class ControlLabel extends ControlElement {
	private final JLabel label = new JLabel();

	public Object getObject() { return label; }

	protected void setValue(String property, Object value) {
		if ("text".equals(property)) label.setText(value.toString());
		else super.setValue(property, value);
	}
}
