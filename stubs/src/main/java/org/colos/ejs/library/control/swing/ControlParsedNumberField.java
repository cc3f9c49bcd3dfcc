package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the Easy Java Simulations run-time: a field for a number. While the user types, the
 * view is asked to block the variable; Enter hands the number on, and text that is not a number is
 * refused and marked.
 */
public class ControlParsedNumberField extends ControlElement {
	private final JTextField field = new JTextField();
	private final Color background = field.getBackground();
	private DecimalFormat format = new DecimalFormat();
	private Object shown;
	private boolean showing;

	public ControlParsedNumberField() {
		field.addActionListener(e -> enter());
		field.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent event) { typed(); }
			public void removeUpdate(DocumentEvent event) { typed(); }
			public void changedUpdate(DocumentEvent event) { }
		});
	}

	public Object getObject() { return field; }

	private void typed() {
		if (!showing) control.blockVariable(properties.get("variable"));
	}

	private void enter() {
		double value;
		try {
			value = Double.parseDouble(field.getText().trim());
		} catch (NumberFormatException exc) {
			field.setBackground(Color.PINK);
			return;
		}
		shown = null;
		userChange("variable", value);
	}

	protected void setValue(String property, Object value) {
		switch (property) {
			case "format":
				format = new DecimalFormat(value.toString());
				if (shown != null) show(shown);
				break;
			case "columns": field.setColumns(Integer.parseInt(value.toString())); break;
			case "variable":
				// Shown again only when it changed, so that a blocked value leaves the typing alone
				if (!value.equals(shown)) show(value);
				break;
			default: super.setValue(property, value);
		}
	}

	private void show(Object value) {
		shown = value;
		showing = true;
		field.setText(format.format(value));
		showing = false;
		field.setBackground(background);
	}
}
