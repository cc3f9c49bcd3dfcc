package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * Stand-in for Open Source Physics: an ellipse of sizeX by sizeY centred on (x, y), filled with
 * its fill colour and edged with its line colour.
 */
public class InteractiveParticle extends Element {
	public void draw(DrawingPanel2D panel, Graphics2D g) { draw(panel, g, x, y, sizeX, sizeY); }

	protected void draw(DrawingPanel2D panel, Graphics2D g, double x, double y, double width, double height) {
		Ellipse2D ellipse = new Ellipse2D.Double();
		ellipse.setFrame(panel.box(x, y, width, height));
		g.setColor(fillColor);
		g.fill(ellipse);
		g.setColor(lineColor);
		g.draw(ellipse);
	}
}
