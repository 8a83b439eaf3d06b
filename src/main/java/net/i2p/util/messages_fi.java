/*
 * Finnish translation catalog built once into a static Hashtable. Time units and durations are
 * counted messages holding singular and plural arrays indexed by pluralEval, while "n/a" and the
 * log level names hold single Strings. handleGetObject serves the singular to ResourceBundle
 * callers, and lookup returns the arrays intact.
 */
package net.i2p.util;

import com.google.android.gms.measurement.internal.a_2;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class messages_fi extends ResourceBundle {
	private static final Hashtable table;

	public static final Hashtable get_msgid_plural_table() {
		Hashtable table = a_2.r("{0,number,####} ms", "{0,number,####} ms", "{0} sec", "{0} sec");
		// The puts pair each counted message key with its English plural text.
		table.put("{0} min", "{0} min");
		table.put("{0} hour", "{0} hours");
		table.put("{0} day", "{0} days");
		table.put("{0} year", "{0} years");
		table.put("{0,number,####} ns", "{0,number,###} ns");
		table.put("{0,number,####} \u03bcs", "{0,number,###} \u03bcs");
		return table;
	}

	/**
	 * n = 1 yields 0 ("{0} vuosi"); any other value, including 0, yields 1 ("{0} vuotta").
	 */
	public static long pluralEval(long n) {
		return (n != 1) ? 1 : 0;
	}

	static {
		Hashtable hashtable = a_2.q("", "Project-Id-Version: I2P\nReport-Msgid-Bugs-To: \nPO-Revision-Date: 2019-11-24 13:40+0000\nLast-Translator: Translator Six <translator6@mail.example>\nLanguage-Team: Finnish (http://www.transifex.com/otf/I2P/language/fi/)\nLanguage: fi\nMIME-Version: 1.0\nContent-Type: text/plain; charset=UTF-8\nContent-Transfer-Encoding: 8bit\nPlural-Forms: nplurals=2; plural=(n != 1);\n");
		hashtable.put("{0,number,####} ms", new String[] { "{0,number,####} ms", "{0,number,####} ms" });
		hashtable.put("{0} sec", new String[] { "{0} s", "{0} s" });
		hashtable.put("{0} min", new String[] { "{0} min", "{0} min" });
		hashtable.put("{0} hour", new String[] { "{0} tunti", "{0} tuntia" });
		hashtable.put("{0} day", new String[] { "{0} päivä", "{0} päivää" });
		hashtable.put("{0} year", new String[] { "{0} vuosi", "{0} vuotta" });
		hashtable.put("n/a", "-");
		hashtable.put("{0,number,####} ns", new String[] { "{0,number,####} ns", "{0,number,###} ns" });
		hashtable.put("{0,number,####} \u03bcs", new String[] { "{0,number,####} \u03bcs", "{0,number,###} \u03bcs" });
		hashtable.put("CRIT", "CRIT");
		hashtable.put("DEBUG", "DEBUG");
		hashtable.put("ERROR", "ERROR");
		hashtable.put("INFO", "INFO");
		hashtable.put("WARN", "WARN");
		// table is assigned last, so the final field is set in a single step after all entries
		// exist.
		table = hashtable;
	}

	@Override
	public Enumeration getKeys() {
		return table.keys();
	}

	public ResourceBundle getParent() {
		return parent;
	}

	@Override
	public Object handleGetObject(String key) throws MissingResourceException {
		// A null result for an unknown key lets ResourceBundle.getObject fall back to the parent
		// bundle, or throw MissingResourceException when no parent has it.
		Object val = table.get(key);
		if (val instanceof String[])
			return ((String[])val)[0];
		else
			return val;
	}

	public Object lookup(String key) {
		return table.get(key);
	}
}
