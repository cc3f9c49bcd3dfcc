package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

/**
 * Stand-in for the Easy Java Simulations run-time: a frame. The frame that the control is told to
 * replace is its content panel alone, which never shows as a window of its own.
 */
public class ControlFrame extends ControlWindow {
	private final JFrame frame = new JFrame();
	private boolean exit;

	public ControlFrame() {
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				if (!exit) return;
				control.getSimulation().onExit();
				if (!OSPRuntime.isLauncherMode()) System.exit(0);
			}
		});
	}

	private boolean isReplaced() { return name.equals(control.getReplaceName()); }

	public Object getObject() { return isReplaced() ? frame.getContentPane() : frame; }

	protected void setValue(String property, Object value) {
		String[] pair = value.toString().split(",");
		switch (property) {
			case "title": frame.setTitle(value.toString()); break;
			case "size":
				Dimension size = new Dimension(Integer.parseInt(pair[0].trim()), Integer.parseInt(pair[1].trim()));
				frame.setSize(size);
				frame.getContentPane().setPreferredSize(size);
				break;
			case "location":
				Rectangle screen = EjsControl.getDefaultScreenBounds();
				frame.setLocation(screen.x + Integer.parseInt(pair[0].trim()), screen.y + Integer.parseInt(pair[1].trim()));
				break;
			case "resizable": frame.setResizable(toBoolean(value)); break;
			case "exit": exit = toBoolean(value); break;
			case "background": frame.getContentPane().setBackground(toColor(value)); break;
			case "visible":
				if (isReplaced()) super.setValue(property, value);
				else show(frame, toBoolean(value));
				break;
			default: super.setValue(property, value);
		}
	}
}
