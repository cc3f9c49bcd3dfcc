package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSegment;

/**
 * Stand-in for the Easy Java Simulations run-time: a segment, centred on its position when
 * elementposition is CENTERED.
 */
public class ControlSegment2D extends ControlElement2D {
	public ControlSegment2D() { super(new ElementSegment()); }

	protected void setValue(String property, Object value) {
		if ("elementposition".equals(property)) ((ElementSegment) getObject()).centered = "CENTERED".equals(value);
		else super.setValue(property, value);
	}
}
