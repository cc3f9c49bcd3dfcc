package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.RootPaneContainer;
import javax.swing.border.EtchedBorder;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * Stand-in for the Easy Java Simulations run-time: one element of a view. A property set to the
 * name of a value of the control is bound to it both ways; one set to %target.method()% is
 * evaluated again at every update; anything else is a constant. Properties an element has no use
 * for are kept without effect.
 */
public abstract class ControlElement {
	protected EjsControl control;
	protected String name;
	/** Every property as it was set, actions included */
	protected final Map<String,String> properties = new HashMap<String,String>();
	private final Map<String,String> bound = new LinkedHashMap<String,String>();

	public abstract Object getObject();

	public ControlElement setProperty(String property, String value) {
		properties.put(property, value);
		Object resolved = control.resolve(value);
		if (resolved != value) bound.put(property, value); // a value of the table or a call, not a constant
		else bound.remove(property);
		setValue(property, resolved);
		return this;
	}

	/** Applies the bound values and calls again */
	protected void update() {
		for (Map.Entry<String,String> entry : bound.entrySet()) setValue(entry.getKey(), control.resolve(entry.getValue()));
	}

	/** The user changed a property: a bound one changes its value */
	protected void userChange(String property, Object value) {
		String variable = bound.get(property);
		if (variable != null && !variable.startsWith("%")) control.variableChanged(variable, value);
	}

	/** Runs the call set as that property, if any */
	protected void runAction(String property) {
		String call = properties.get(property);
		if (call != null) control.invoke(call);
	}

	/** Applies a property: the string of a constant, or the value itself */
	protected void setValue(String property, Object value) {
		switch (property) {
			case "parent":
				control.getElement(value.toString()).addChild(this);
				return;
			case "layout":
				Container container = container();
				String layout = value.toString().toLowerCase();
				if (layout.startsWith("border")) {
					String[] gaps = layout.contains(":") ? layout.substring(layout.indexOf(':') + 1).split(",") : new String[] { "0", "0" };
					container.setLayout(new BorderLayout(Integer.parseInt(gaps[0].trim()), Integer.parseInt(gaps[1].trim())));
				} else if (layout.equals("hbox")) container.setLayout(new BoxLayout(container, BoxLayout.X_AXIS));
				return;
		}
		if (!(getObject() instanceof JComponent)) return;
		JComponent component = (JComponent) getObject();
		switch (property) {
			case "visible": component.setVisible(toBoolean(value)); break;
			case "tooltip": component.setToolTipText(value.toString()); break;
			case "background": component.setBackground(toColor(value)); break;
			case "foreground": component.setForeground(toColor(value)); break;
			case "borderType":
				if ("LOWERED_ETCHED".equals(value)) component.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
				break;
		}
	}

	/** The container that children go into */
	protected Container container() {
		Object object = getObject();
		return object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Container) object;
	}

	/** Adds a child at its position: north, south, east, west or center */
	protected void addChild(ControlElement child) {
		String position = child.properties.get("position");
		container().add((Component) child.getObject(), position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
	}

	protected static double toDouble(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
	}

	protected static boolean toBoolean(Object value) {
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
	}

	/** A colour by its name, case ignored */
	protected static Color toColor(Object value) {
		try {
			return (Color) Color.class.getField(value.toString().toLowerCase()).get(null);
		} catch (ReflectiveOperationException exc) {
			System.err.println("Unknown colour: " + value);
			return null;
		}
	}

	/** An image found by ResourceLoader, or null */
	protected static ImageIcon toIcon(Object value) {
		URL url = ResourceLoader.getResource(value.toString());
		return url == null ? null : new ImageIcon(url);
	}
}
