package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Stand-in for Open Source Physics: something a DrawingPanel2D draws, at (x, y) with the size
 * sizeX by sizeY in world units. One that can move in x or y may be dragged there with the mouse.
 */
public abstract class Element {
	public double x, y, sizeX, sizeY;
	public boolean visible = true, movesX, movesY;
	public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
	public float lineWidth = 1.0f;
	/** Told after the user dragged the element */
	public Runnable onMove;

	public abstract void draw(DrawingPanel2D panel, Graphics2D g);
}
