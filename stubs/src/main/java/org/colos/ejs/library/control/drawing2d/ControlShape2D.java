package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

/**
 * Stand-in for the Easy Java Simulations run-time: a shape, drawn as a rectangle.
 */
public class ControlShape2D extends ControlElement2D {
	public ControlShape2D() { super(new ElementShape()); }
}
