package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * Stand-in for the Easy Java Simulations run-time: a panel that draws its children in the world
 * rectangle [minimumX, maximumX] x [minimumY, maximumY].
 */
public class ControlDrawingPanel extends ControlElement {
	private final DrawingPanel2D panel = new DrawingPanel2D();

	public Object getObject() { return panel; }

	protected void addChild(ControlElement child) { panel.addElement((Element) child.getObject()); }

	protected void update() {
		super.update();
		panel.repaint();
	}

	protected void setValue(String property, Object value) {
		switch (property) {
			case "minimumX": panel.minimumX = toDouble(value); break;
			case "maximumX": panel.maximumX = toDouble(value); break;
			case "minimumY": panel.minimumY = toDouble(value); break;
			case "maximumY": panel.maximumY = toDouble(value); break;
			case "square": panel.square = toBoolean(value); break;
			default: super.setValue(property, value);
		}
	}
}
