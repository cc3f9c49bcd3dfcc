package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

/**
 * Stand-in for the Easy Java Simulations run-time: an element drawn in a drawing panel. Dragging
 * it with the mouse changes its x and y as the user's change.
 */
public abstract class ControlElement2D extends ControlElement {
	private final Element element;

	protected ControlElement2D(Element element) {
		this.element = element;
		element.onMove = () -> {
			userChange("x", element.x);
			userChange("y", element.y);
		};
	}

	public Object getObject() { return element; }

	protected void setValue(String property, Object value) {
		switch (property) {
			case "x": element.x = toDouble(value); break;
			case "y": element.y = toDouble(value); break;
			case "sizex": case "sizeX": element.sizeX = toDouble(value); break;
			case "sizey": case "sizeY": element.sizeY = toDouble(value); break;
			case "visible": element.visible = toBoolean(value); break;
			case "color": case "fillColor": element.fillColor = toColor(value); break;
			case "secondaryColor": case "lineColor": element.lineColor = toColor(value); break;
			case "lineWidth": element.lineWidth = (float) toDouble(value); break;
			case "enabled": element.movesX = element.movesY = toBoolean(value); break;
			case "enabledPosition":
				element.movesX = "true".equals(value) || "ENABLED_X".equals(value);
				element.movesY = "true".equals(value) || "ENABLED_Y".equals(value);
				break;
			default: super.setValue(property, value);
		}
	}
}
