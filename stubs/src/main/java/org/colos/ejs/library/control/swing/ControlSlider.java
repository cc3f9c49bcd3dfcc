package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the Easy Java Simulations run-time: a slider between minimum and maximum; moving it
 * sets its variable.
 */
public class ControlSlider extends ControlElement {
	private final JSliderDouble slider = new JSliderDouble();
	private boolean showing;

	public ControlSlider() {
		slider.addChangeListener(e -> {
			if (!showing) userChange("variable", slider.getDoubleValue());
		});
	}

	public Object getObject() { return slider; }

	protected void setValue(String property, Object value) {
		showing = true;
		switch (property) {
			case "variable":
			case "value": slider.setDoubleValue(toDouble(value)); break;
			case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
			case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
			default: super.setValue(property, value);
		}
		showing = false;
	}
}
