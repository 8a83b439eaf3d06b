/*
 * Spanish translation catalog loaded into a static Hashtable when the class initializes. Entries
 * with counts store singular and plural Spanish text in a two-element array indexed by pluralEval.
 * Other entries, such as the log level names, store one String. Standard bundle calls see only the
 * singular through handleGetObject, whereas lookup returns the stored value unchanged.
 */
package net.i2p.util;

import com.google.android.gms.measurement.internal.a_2;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class messages_es extends ResourceBundle {
	private static final Hashtable table;

	public static final Hashtable get_msgid_plural_table() {
		Hashtable table = a_2.r("{0,number,####} ms", "{0,number,####} ms", "{0} sec", "{0} sec");
		table.put("{0} min", "{0} min");
		table.put("{0} hour", "{0} hours");
		table.put("{0} day", "{0} days");
		table.put("{0} year", "{0} years");
		table.put("{0,number,####} ns", "{0,number,###} ns");
		table.put("{0,number,####} \u03bcs", "{0,number,###} \u03bcs");
		return table;
	}

	/**
	 * Returns 0 for n = 1 and 1 otherwise: n = 2 selects "{0} horas", and n = 0 also selects the
	 * plural.
	 */
	public static long pluralEval(long n) {
		return (n != 1) ? 1 : 0;
	}

	static {
		// The header text passed with the empty key states the same Plural-Forms rule that
		// pluralEval implements.
		Hashtable hashtable = a_2.q("", "Project-Id-Version: I2P\nReport-Msgid-Bugs-To: \nPO-Revision-Date: 2019-11-24 13:40+0000\nLast-Translator: Translator Three <translator3@mail.example>\nLanguage-Team: Spanish (http://www.transifex.com/otf/I2P/language/es/)\nLanguage: es\nMIME-Version: 1.0\nContent-Type: text/plain; charset=UTF-8\nContent-Transfer-Encoding: 8bit\nPlural-Forms: nplurals=2; plural=(n != 1);\n");
		hashtable.put("{0,number,####} ms", new String[] { "{0,number,####} ms", "{0,number,####} ms" });
		hashtable.put("{0} sec", new String[] { "{0} s", "{0} s" });
		hashtable.put("{0} min", new String[] { "{0} min", "{0} min" });
		hashtable.put("{0} hour", new String[] { "{0} hora", "{0} horas" });
		hashtable.put("{0} day", new String[] { "{0} día", "{0} días" });
		hashtable.put("{0} year", new String[] { "{0} año", "{0} años" });
		hashtable.put("n/a", "n/d");
		hashtable.put("{0,number,####} ns", new String[] { "{0,number,####} ns", "{0,number,###} ns" });
		hashtable.put("{0,number,####} \u03bcs", new String[] { "{0,number,####} \u03bcs", "{0,number,###} \u03bcs" });
		hashtable.put("CRIT", "CRIT");
		hashtable.put("DEBUG", "DEBUG");
		hashtable.put("ERROR", "ERROR");
		hashtable.put("INFO", "INFO");
		hashtable.put("WARN", "WARN");
		table = hashtable;
	}

	@Override
	public Enumeration getKeys() {
		// Enumerates only this bundle's own keys; entries from the parent are not included.
		return table.keys();
	}

	public ResourceBundle getParent() {
		return parent;
	}

	@Override
	public Object handleGetObject(String key) throws MissingResourceException {
		Object val = table.get(key);
		if (val instanceof String[])
			return ((String[])val)[0];
		else
			return val;
	}

	/**
	 * Unlike handleGetObject, this returns the String[] for counted messages, and it returns null
	 * for unknown keys with no fallback to the parent.
	 */
	public Object lookup(String key) {
		return table.get(key);
	}
}
