package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * Stand-in for Open Source Physics: a rectangle centred on (x, y), the only style it draws.
 */
public class ElementShape extends Element {
	public void draw(DrawingPanel2D panel, Graphics2D g) {
		Rectangle2D box = panel.box(x, y, sizeX, sizeY);
		g.setColor(fillColor);
		g.fill(box);
		g.setColor(lineColor);
		g.setStroke(new BasicStroke(lineWidth));
		g.draw(box);
	}
}
