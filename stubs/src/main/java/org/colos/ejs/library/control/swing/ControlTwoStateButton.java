package org.colos.ejs.library.control.swing;

/**
 * Stand-in for the Easy Java Simulations run-time: a button with two states. While its variable is
 * true it shows imageOn and a click runs actionOn; otherwise imageOff and actionOff.
 */
public class ControlTwoStateButton extends ControlButton {
	private boolean on;

	protected String action() { return on ? "actionOn" : "actionOff"; }

	protected void setValue(String property, Object value) {
		if ("variable".equals(property)) {
			if (on == toBoolean(value)) return;
			on = !on;
		} else if (!property.startsWith("image")) {
			super.setValue(property, value);
			return;
		}
		String image = properties.get(on ? "imageOn" : "imageOff");
		if (image != null) button.setIcon(toIcon(image));
	}
}
