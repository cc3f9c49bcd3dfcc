package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

/**
 * Stand-in for a browser's applet container, which is not rebuilt: puts an applet in a window of
 * the given size, with its code base and parameters, calls init() then start(), and stop() then
 * destroy() when the window closes.
 * Usage: AppletHost className width height [name=value ...]
 */
@SuppressWarnings({ "deprecation", "removal" })
public class AppletHost implements AppletStub {
	private final URL codeBase;
	private final Map<String,String> parameters = new HashMap<String,String>();
	private boolean active;

	public AppletHost(URL codeBase) { this.codeBase = codeBase; }

	public static void main(String[] args) throws Exception {
		Class<?> type = Class.forName(args[0]);
		// The code base is the folder of the classes, or the one that holds their jar
		AppletHost host = new AppletHost(type.getProtectionDomain().getCodeSource().getLocation().toURI().resolve(".").toURL());
		for (int i = 3; i < args.length; i++) {
			int equals = args[i].indexOf('=');
			host.parameters.put(args[i].substring(0, equals), args[i].substring(equals + 1));
		}
		Applet applet = (Applet) type.getDeclaredConstructor().newInstance();
		applet.setStub(host);
		JFrame frame = new JFrame(type.getSimpleName());
		frame.add(applet);
		frame.getContentPane().setPreferredSize(new Dimension(Integer.parseInt(args[1]), Integer.parseInt(args[2])));
		frame.pack();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				host.active = false;
				applet.stop();
				applet.destroy();
			}
		});
		applet.init();
		frame.setVisible(true);
		host.active = true;
		applet.start();
	}

	public boolean isActive() { return active; }

	public URL getDocumentBase() { return codeBase; }

	public URL getCodeBase() { return codeBase; }

	public String getParameter(String name) { return parameters.get(name); }

	/** No browser: no context */
	public AppletContext getAppletContext() { return null; }

	public void appletResize(int width, int height) { }
}
