package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

/**
 * Stand-in for the Easy Java Simulations run-time: a locale a simulation can be shown in, or the
 * default item, which stands for any.
 */
public class LocaleItem {
	private static final LocaleItem DEFAULT = new LocaleItem(null);
	private final Locale locale;

	private LocaleItem(Locale locale) { this.locale = locale; }

	/** "_default_" gives the default item, a language code such as "es" or "en_US" an item for that locale, anything else null */
	public static LocaleItem getLocaleItem(String name) {
		if ("_default_".equals(name)) return DEFAULT;
		String[] parts = name.split("_");
		if (parts.length > 2 || !Arrays.asList(Locale.getISOLanguages()).contains(parts[0])) return null;
		if (parts.length == 1) return new LocaleItem(new Locale(parts[0]));
		if (!Arrays.asList(Locale.getISOCountries()).contains(parts[1])) return null;
		return new LocaleItem(new Locale(parts[0], parts[1]));
	}

	public boolean isDefaultItem() { return locale == null; }

	public boolean equals(Object other) { return other instanceof LocaleItem && Objects.equals(locale, ((LocaleItem) other).locale); }

	public int hashCode() { return Objects.hashCode(locale); }
}
