package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the Easy Java Simulations run-time: a button that runs its action, then its second
 * action.
 */
public class ControlButton extends ControlElement {
	protected final JButton button = new JButton();

	public ControlButton() {
		button.addActionListener(e -> {
			runAction(action());
			runAction("_ejs_SecondAction_");
		});
	}

	/** The property that holds the call a click runs */
	protected String action() { return "action"; }

	public Object getObject() { return button; }

	protected void setValue(String property, Object value) {
		if ("image".equals(property)) button.setIcon(toIcon(value));
		else super.setValue(property, value);
	}
}
