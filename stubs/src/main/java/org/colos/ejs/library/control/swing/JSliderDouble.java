package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/**
 * Stand-in for the Easy Java Simulations run-time: a slider over a range of doubles, in 1000
 * steps.
 */
public class JSliderDouble extends JSlider {
	private static final int STEPS = 1000;
	private double minimum = 0.0, maximum = 1.0, value;

	public JSliderDouble() { super(0, STEPS, 0); }

	public double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / STEPS; }

	public void setDoubleValue(double value) {
		this.value = value;
		setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
	}

	public void setDoubleMinimum(double minimum) {
		this.minimum = minimum;
		setDoubleValue(value);
	}

	public void setDoubleMaximum(double maximum) {
		this.maximum = maximum;
		setDoubleValue(value);
	}
}
