package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Stand-in for Open Source Physics: a number of particles, the i-th at (xs[i], ys[i]) with the size
 * sizesX[i] * scaleX by sizesY[i] * scaleY.
 */
public class ElementSet extends InteractiveParticle {
	public int number;
	public double[] xs, ys, sizesX, sizesY;
	public double scaleX = 1.0, scaleY = 1.0;

	public void draw(DrawingPanel2D panel, Graphics2D g) {
		if (xs == null || ys == null || sizesX == null || sizesY == null) return;
		int n = Math.min(number, Math.min(Math.min(xs.length, ys.length), Math.min(sizesX.length, sizesY.length)));
		for (int i = 0; i < n; i++) draw(panel, g, xs[i], ys[i], sizesX[i] * scaleX, sizesY[i] * scaleY);
	}
}
