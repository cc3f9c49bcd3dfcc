package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Stand-in for the Easy Java Simulations run-time: a table of named values and the elements that
 * show them. Calls written as strings, "target.method()" or "method(\"argument\")", run by
 * reflection on the targets and, failing those, on the control itself.
 */
public abstract class EjsControl implements View {
	private static int defaultScreen = -1;
	private final Simulation simulation;
	private final String replaceName;
	private final Map<String,Object> targets = new LinkedHashMap<String,Object>();
	private final Map<String,Object> values = new HashMap<String,Object>();
	private final Map<String,List<String>> listeners = new HashMap<String,List<String>>();
	private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
	private boolean updateSimulation = true;

	/** A frame named replaceName is built as a panel, for another window to hold */
	public EjsControl(Simulation simulation, String replaceName, Frame replaceOwnerFrame) {
		this.simulation = simulation;
		this.replaceName = replaceName;
	}

	public static void setDefaultScreen(int screen) { defaultScreen = screen; }

	/** The bounds of the default screen, or of the primary one where that screen does not exist */
	public static Rectangle getDefaultScreenBounds() {
		GraphicsEnvironment environment = GraphicsEnvironment.getLocalGraphicsEnvironment();
		GraphicsDevice[] screens = environment.getScreenDevices();
		GraphicsDevice screen = defaultScreen >= 0 && defaultScreen < screens.length ? screens[defaultScreen] : environment.getDefaultScreenDevice();
		return screen.getDefaultConfiguration().getBounds();
	}

	public Simulation getSimulation() { return simulation; }

	public String getReplaceName() { return replaceName; }

	public void addTarget(String name, Object target) { targets.put(name, target); }

	/** The table starts empty: nothing more to prepare */
	public void initialize() { }

	/** Whether a change the user makes also brings the simulation up to date */
	public void setUpdateSimulation(boolean update) { updateSimulation = update; }

	/** Resources are also looked for under the user's code base */
	public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

	/** Nothing more to reset: the elements keep no state beyond their properties */
	public void reset() { }

	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) element.update();
	}

	/** Gives every element a right-click menu that opens the description window */
	public void addElementsMenuEntries() {
		JPopupMenu menu = new JPopupMenu();
		JMenuItem item = new JMenuItem("Description");
		item.addActionListener(e -> simulation.showDescription());
		menu.add(item);
		for (ControlElement element : elements.values()) {
			if (element.getObject() instanceof JComponent) ((JComponent) element.getObject()).setComponentPopupMenu(menu);
		}
	}

	/** Runs the call whenever the user changes the variable */
	public void addListener(String variable, String call) {
		listeners.computeIfAbsent(variable, name -> new ArrayList<String>()).add(call);
	}

	/** Hands a change the user made on to the view */
	public void apply(String variable) { read(variable); }

	public Value getValue(String name) { return new Value(values.get(name)); }

	public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

	public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

	public boolean getBoolean(String name) { return (Boolean) values.get(name); }

	public void setValue(String name, Object value) { values.put(name, value); }

	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		element.name = name;
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) { return elements.get(name); }

	public Component getComponent(String name) { return (Component) getElement(name).getObject(); }

	/** A change the user made: stores it, runs its listeners, then updates the simulation */
	void variableChanged(String variable, Object value) {
		values.put(variable, value);
		for (String call : listeners.getOrDefault(variable, List.of())) invoke(call);
		if (updateSimulation) simulation.updateAfterModelAction();
	}

	/** What a property string stands for: a value of the table, a %call% evaluated now, or itself */
	Object resolve(String text) {
		if (values.containsKey(text)) return values.get(text);
		if (text.length() > 1 && text.startsWith("%") && text.endsWith("%")) return invoke(text.substring(1, text.length() - 1));
		return text;
	}

	/** Runs "target.method()" or "method()", with no argument or one string argument */
	Object invoke(String call) {
		int open = call.indexOf('(');
		String head = call.substring(0, open).trim();
		String argument = call.substring(open + 1, call.lastIndexOf(')')).trim();
		Object[] args = argument.isEmpty() ? new Object[0] : new Object[] { argument.replace("\"", "") };
		int dot = head.lastIndexOf('.');
		List<Object> candidates = new ArrayList<Object>();
		if (dot >= 0) candidates.add(targets.get(head.substring(0, dot)));
		else {
			candidates.addAll(targets.values());
			candidates.add(this);
		}
		String methodName = head.substring(dot + 1);
		for (Object target : candidates) {
			for (Method method : target.getClass().getMethods()) {
				if (!method.getName().equals(methodName) || method.getParameterCount() != args.length) continue;
				try {
					return method.invoke(target, args);
				} catch (InvocationTargetException exc) {
					throw new RuntimeException(call, exc.getCause());
				} catch (IllegalAccessException exc) {
					throw new RuntimeException(call, exc);
				}
			}
		}
		System.err.println("No method for " + call);
		return null;
	}

	/** A value of the table, as getValue hands it out */
	public static class Value {
		private final Object object;

		Value(Object object) { this.object = object; }

		public Object getObject() { return object; }
	}
}
