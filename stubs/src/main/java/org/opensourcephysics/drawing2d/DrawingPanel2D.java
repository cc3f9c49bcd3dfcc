package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Stand-in for Open Source Physics: a panel that maps the world rectangle [minimumX, maximumX] x
 * [minimumY, maximumY] onto itself, square with the same pixels per unit on both axes and centred,
 * and draws its elements over its background in the order they were added.
 */
public class DrawingPanel2D extends JPanel {
	public double minimumX = -1.0, maximumX = 1.0, minimumY = -1.0, maximumY = 1.0;
	public boolean square;
	private final List<Element> elements = new ArrayList<Element>();
	private Element dragged;

	public DrawingPanel2D() {
		MouseAdapter mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent event) {
				dragged = null;
				if (!SwingUtilities.isLeftMouseButton(event)) return;
				for (Element element : elements) {
					if (element.visible && (element.movesX || element.movesY) && box(element.x, element.y, element.sizeX, element.sizeY).contains(event.getPoint())) dragged = element;
				}
			}

			public void mouseDragged(MouseEvent event) {
				if (dragged == null) return;
				if (dragged.movesX) dragged.x = toWorldX(event.getX());
				if (dragged.movesY) dragged.y = toWorldY(event.getY());
				repaint();
				if (dragged.onMove != null) dragged.onMove.run();
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	public void addElement(Element element) { elements.add(element); }

	private double scaleX() {
		double scale = getWidth() / (maximumX - minimumX);
		return square ? Math.min(scale, getHeight() / (maximumY - minimumY)) : scale;
	}

	private double scaleY() {
		double scale = getHeight() / (maximumY - minimumY);
		return square ? Math.min(scale, getWidth() / (maximumX - minimumX)) : scale;
	}

	public double toPixelX(double x) { return (getWidth() - scaleX() * (maximumX - minimumX)) / 2 + (x - minimumX) * scaleX(); }

	public double toPixelY(double y) { return getHeight() - (getHeight() - scaleY() * (maximumY - minimumY)) / 2 - (y - minimumY) * scaleY(); }

	public double toWorldX(int pixel) { return minimumX + (pixel - toPixelX(minimumX)) / scaleX(); }

	public double toWorldY(int pixel) { return minimumY + (toPixelY(minimumY) - pixel) / scaleY(); }

	/** The box in pixels of width by height world units centred on (x, y) */
	public Rectangle2D box(double x, double y, double width, double height) {
		double w = Math.abs(width) * scaleX(), h = Math.abs(height) * scaleY();
		return new Rectangle2D.Double(toPixelX(x) - w / 2, toPixelY(y) - h / 2, w, h);
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (Element element : elements) {
			if (element.visible) element.draw(this, g2);
		}
	}
}
