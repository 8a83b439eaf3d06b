/*
 * Estonian translation catalog whose entries live in one static Hashtable filled when the class
 * loads. Counted time units map to singular/plural arrays chosen by pluralEval, and the remaining
 * keys map to plain Strings.
 */
package net.i2p.util;

import com.google.android.gms.measurement.internal.a_2;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class messages_et extends ResourceBundle {
	private static final Hashtable table;

	public static final Hashtable get_msgid_plural_table() {
		Hashtable table = a_2.r("{0,number,####} ms", "{0,number,####} ms", "{0} sec", "{0} sec");
		table.put("{0} min", "{0} min");
		table.put("{0} hour", "{0} hours");
		table.put("{0} day", "{0} days");
		return table;
	}

	/**
	 * Returns 0 only for n = 1: n = 1 gives "{0} tund" and n = 2 gives "{0} tundi".
	 */
	public static long pluralEval(long n) {
		return (n != 1) ? 1 : 0;
	}

	static {
		Hashtable hashtable = a_2.q("", "Project-Id-Version: I2P\nReport-Msgid-Bugs-To: \nPO-Revision-Date: 2019-11-24 13:40+0000\nLast-Translator: translator4\nLanguage-Team: Estonian (Estonia) (http://www.transifex.com/otf/I2P/language/et_EE/)\nLanguage: et_EE\nMIME-Version: 1.0\nContent-Type: text/plain; charset=UTF-8\nContent-Transfer-Encoding: 8bit\nPlural-Forms: nplurals=2; plural=(n != 1);\n");
		hashtable.put("{0,number,####} ms", new String[] { "{0,number,####} ms", "{0,number,####} ms" });
		hashtable.put("{0} sec", new String[] { "{0} s", "{0} s" });
		hashtable.put("{0} min", new String[] { "{0} min", "{0} min" });
		hashtable.put("{0} hour", new String[] { "{0} tund", "{0} tundi" });
		hashtable.put("{0} day", new String[] { "{0} päev", "{0} päeva" });
		hashtable.put("n/a", "puudub");
		hashtable.put("CRIT", "CRIT");
		hashtable.put("DEBUG", "DEBUG");
		hashtable.put("ERROR", "ERROR");
		hashtable.put("INFO", "INFO");
		hashtable.put("WARN", "WARN");
		table = hashtable;
	}

	@Override
	public Enumeration getKeys() {
		return table.keys();
	}

	/**
	 * Exposes the inherited parent bundle, which ResourceBundle consults when handleGetObject
	 * returns null.
	 */
	public ResourceBundle getParent() {
		return parent;
	}

	@Override
	public Object handleGetObject(String key) throws MissingResourceException {
		Object val = table.get(key);
		// Plain String values, such as "n/a", pass through unchanged, and arrays collapse to their
		// singular form.
		if (val instanceof String[])
			return ((String[])val)[0];
		else
			return val;
	}

	/**
	 * A null result means the key is absent from this catalog only; the parent is not consulted
	 * here.
	 */
	public Object lookup(String key) {
		return table.get(key);
	}
}
