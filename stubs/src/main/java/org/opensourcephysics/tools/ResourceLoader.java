package org.opensourcephysics.tools;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Open Source Physics: finds a resource by its name on the class path, then under each
 * search path, on the class path or as a URL.
 */
public class ResourceLoader {
	private static final List<String> searchPaths = new ArrayList<String>();

	public static void addSearchPath(String path) {
		if (!searchPaths.contains(path)) searchPaths.add(path);
	}

	public static void addAppletSearchPath(String path) { addSearchPath(path); }

	/** The resource's URL, or null where it is not found */
	public static URL getResource(String name) {
		// Unlike Open Source Physics, this gives a bare URL and finds no plain disk path.
		String relative = name.startsWith("/") ? name.substring(1) : name;
		URL url = find(relative);
		for (int i = 0; url == null && i < searchPaths.size(); i++) {
			String path = searchPaths.get(i);
			url = find(path.endsWith("/") ? path + relative : path + "/" + relative);
		}
		return url;
	}

	private static URL find(String name) {
		URL url = ResourceLoader.class.getResource("/" + (name.startsWith("/") ? name.substring(1) : name));
		if (url != null) return url;
		if (!name.contains(":")) return null;
		try (InputStream in = new URL(name).openStream()) {
			return new URL(name);
		} catch (IOException exc) {
			return null;
		}
	}
}
