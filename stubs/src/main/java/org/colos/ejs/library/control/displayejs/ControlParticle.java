package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.InteractiveParticle;

/**
 * Stand-in for the Easy Java Simulations run-time: a particle.
 */
public class ControlParticle extends ControlElement2D {
	public ControlParticle() { super(new InteractiveParticle()); }
}
