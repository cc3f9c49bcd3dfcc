package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/**
 * Stand-in for Open Source Physics: a segment of extent (sizeX, sizeY) from (x, y), or centred on
 * it.
 */
public class ElementSegment extends Element {
	public boolean centered;

	public void draw(DrawingPanel2D panel, Graphics2D g) {
		double x0 = centered ? x - sizeX / 2 : x, y0 = centered ? y - sizeY / 2 : y;
		g.setColor(lineColor);
		g.setStroke(new BasicStroke(lineWidth));
		g.draw(new Line2D.Double(panel.toPixelX(x0), panel.toPixelY(y0), panel.toPixelX(x0 + sizeX), panel.toPixelY(y0 + sizeY)));
	}
}
