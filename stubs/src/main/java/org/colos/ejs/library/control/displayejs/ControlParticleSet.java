package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.ElementSet;

/**
 * Stand-in for the Easy Java Simulations run-time: elementnumber particles, their positions and
 * sizes given as arrays.
 */
public class ControlParticleSet extends ControlElement2D {
	private final ElementSet set;

	public ControlParticleSet() {
		super(new ElementSet());
		set = (ElementSet) getObject();
	}

	protected void setValue(String property, Object value) {
		switch (property) {
			case "elementnumber": set.number = (int) toDouble(value); break;
			case "x": set.xs = (double[]) value; break;
			case "y": set.ys = (double[]) value; break;
			case "sizex": set.sizesX = (double[]) value; break;
			case "sizey": set.sizesY = (double[]) value; break;
			case "scalex": set.scaleX = toDouble(value); break;
			case "scaley": set.scaleY = toDouble(value); break;
			default: super.setValue(property, value);
		}
	}
}
