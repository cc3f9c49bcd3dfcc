package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Stand-in for Open Source Physics: the run-time settings. The tools these flags would load are
 * not part of this stand-in.
 */
public class OSPRuntime {
	public static boolean loadTranslatorTool = true, loadVideoTool = true, loadDataTool = true, loadFourierTool = true, loadExportTool = true;
	private static boolean launcherMode;

	/**
	 * Sets the look and feel of that name, case ignored, or of that class, and whether windows take
	 * their decoration from it. One that can't be loaded leaves the default.
	 */
	public static void setLookAndFeel(boolean decorate, String name) {
		String className = name;
		for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
			if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
		}
		try {
			UIManager.setLookAndFeel(className);
		} catch (Exception exc) {
			System.err.println("Look and feel not loaded: " + name + ": " + exc);
			return;
		}
		JFrame.setDefaultLookAndFeelDecorated(decorate);
		JDialog.setDefaultLookAndFeelDecorated(decorate);
	}

	/** In launcher mode, closing the main window does not end the program */
	public static void setLauncherMode(boolean mode) { launcherMode = mode; }

	public static boolean isLauncherMode() { return launcherMode; }
}
