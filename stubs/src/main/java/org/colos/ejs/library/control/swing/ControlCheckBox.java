package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the Easy Java Simulations run-time: a check box for a boolean variable.
 */
public class ControlCheckBox extends ControlElement {
	private final JCheckBox box = new JCheckBox();

	public ControlCheckBox() {
		box.addActionListener(e -> userChange("variable", box.isSelected()));
	}

	public Object getObject() { return box; }

	protected void setValue(String property, Object value) {
		switch (property) {
			case "variable": box.setSelected(toBoolean(value)); break;
			case "text": box.setText(value.toString()); break;
			default: super.setValue(property, value);
		}
	}
}
