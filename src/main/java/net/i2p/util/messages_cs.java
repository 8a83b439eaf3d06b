/*
 * Czech translation catalog held in one static Hashtable that is built once when the class loads.
 * Plain messages map to a String, and counted messages map to a four-element array of Czech forms.
 * handleGetObject answers standard bundle lookups with the first form, while lookup returns the
 * whole array so it can be indexed with the result of pluralEval.
 */
package net.i2p.util;

import com.google.android.gms.measurement.internal.a_2;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class messages_cs extends ResourceBundle {
	private static final Hashtable table;

	public static final Hashtable get_msgid_plural_table() {
		Hashtable table = a_2.r("{0} ms", "{0,number,####} ms", "{0} sec", "{0} sec");
		table.put("{0} min", "{0} min");
		table.put("{0} hour", "{0} hours");
		table.put("{0} day", "{0} days");
		return table;
	}

	/**
	 * Because n is a long, n % 1 is always 0, so this yields 0 for n = 1, 1 for 2 through 4, and 3
	 * for every other value, including 0 and negatives. Index 2 is never returned. Example: n = 3
	 * picks "{0} hodiny" and n = 7 picks "{0} hodin".
	 */
	public static long pluralEval(long n) {
		return (n == 1 && n % 1 == 0) ? 0 : (n >= 2 && n <= 4 && n % 1 == 0) ? 1: (n % 1 != 0 ) ? 2 : 3;
	}

	static {
		Hashtable hashtable = a_2.q("", "Project-Id-Version: I2P\nReport-Msgid-Bugs-To: \nPO-Revision-Date: 2019-11-28 13:22+0000\nLast-Translator: Translator One <translator1@mail.example>\nLanguage-Team: Czech (http://www.transifex.com/otf/I2P/language/cs/)\nLanguage: cs\nMIME-Version: 1.0\nContent-Type: text/plain; charset=UTF-8\nContent-Transfer-Encoding: 8bit\nPlural-Forms: nplurals=4; plural=(n == 1 && n % 1 == 0) ? 0 : (n >= 2 && n <= 4 && n % 1 == 0) ? 1: (n % 1 != 0 ) ? 2 : 3;\n");
		hashtable.put("{0} ms", new String[] { "{0,number,####} ms", "{0,number,####} ms", "{0,number,####} ms", "{0,number,####} ms" });
		hashtable.put("{0} sec", new String[] { "{0} sek.", "{0} sek.", "{0} sek.", "{0} sek." });
		hashtable.put("{0} min", new String[] { "{0} minuta", "{0} minut", "{0} minut", "{0} minut" });
		hashtable.put("{0} hour", new String[] { "{0} hodina", "{0} hodiny", "{0} hodin", "{0} hodin" });
		hashtable.put("{0} day", new String[] { "{0} den", "{0} dny", "{0} dnů", "{0} dnů" });
		hashtable.put("n/a", "neaplikovatelné");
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
		// A missing key yields null, which ResourceBundle.getObject treats as absent, so it falls
		// back to the parent bundle.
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
