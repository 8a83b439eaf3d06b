/*
 * Greek translation catalog, built once in the static initializer into a shared Hashtable that
 * getKeys, handleGetObject and lookup read. Counted messages hold a two-element array, singular
 * then plural. Level names and "n/a" hold a single String. handleGetObject returns only the
 * singular form, and lookup returns the raw value for callers that handle plurals.
 */
package net.i2p.util;

import com.google.android.gms.measurement.internal.a_2;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class messages_el extends ResourceBundle {
	private static final Hashtable table;

	public static final Hashtable get_msgid_plural_table() {
		Hashtable table = a_2.r("{0,number,####} ms", "{0,number,####} ms", "{0} sec", "{0} sec");
		// The puts pair counted English messages with their English plural text, and they match
		// the keys that carry String arrays in table.
		table.put("{0} min", "{0} min");
		table.put("{0} hour", "{0} hours");
		table.put("{0} day", "{0} days");
		table.put("{0} year", "{0} years");
		table.put("{0,number,####} ns", "{0,number,###} ns");
		table.put("{0,number,####} \u03bcs", "{0,number,###} \u03bcs");
		table.put("{0} similar message omitted", "{0} similar messages omitted");
		return table;
	}

	/**
	 * Index into the two-element arrays: 0 only for n = 1, so n = 0 or n = 5 takes the plural, for
	 * example "{0} μέρες".
	 */
	public static long pluralEval(long n) {
		return (n != 1) ? 1 : 0;
	}

	static {
		Hashtable hashtable = a_2.q("", "Project-Id-Version: I2P routerconsole\nReport-Msgid-Bugs-To: \nPO-Revision-Date: 2019-12-17 17:16+0000\nLast-Translator: Translator Two <translator2@mail.example>, 2020\nLanguage-Team: Greek (https://www.transifex.com/otf/teams/12694/el/)\nMIME-Version: 1.0\nContent-Type: text/plain; charset=UTF-8\nContent-Transfer-Encoding: 8bit\nLanguage: el\nPlural-Forms: nplurals=2; plural=(n != 1);\n");
		hashtable.put("{0,number,####} ms", new String[] { "{0,number,####} μιλιδευτερόλεπτο", "{0,number,####} μιλιδευτερόλεπτα" });
		hashtable.put("{0} sec", new String[] { "{0} δευτ", "{0} δευτ" });
		hashtable.put("{0} min", new String[] { "{0} λεπτ", "{0} λεπτ" });
		hashtable.put("{0} hour", new String[] { "{0}  ώρα", "{0} ώρες" });
		hashtable.put("{0} day", new String[] { "{0} μέρα", "{0} μέρες" });
		hashtable.put("{0} year", new String[] { "{0} χρόνος", "{0} χρόνια" });
		hashtable.put("n/a", "Μ/Δ");
		hashtable.put("{0,number,####} ns", new String[] { "{0,number,####} ns", "{0,number,###} ns" });
		hashtable.put("{0,number,####} \u03bcs", new String[] { "{0,number,####} \u03bcs", "{0,number,###} \u03bcs" });
		hashtable.put("CRIT", "CRIT");
		hashtable.put("DEBUG", "DEBUG");
		hashtable.put("ERROR", "ΣΦΑΛΜΑ");
		hashtable.put("INFO", "ΠΛΗΡΟΦΟΡΙΕΣ");
		hashtable.put("WARN", "ΠΡΟΕΙΔΟΠΟΙΗΣΗ");
		hashtable.put("{0} similar message omitted", new String[] { "{0} παρόμοιο μήνυμα παραλήφθηκε", "{0} παρόμοια μηνύματα παραλήφθηκαν" });
		// table is assigned only after every entry is in place, so class initialization publishes
		// the map already filled.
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
		// A String[] means a counted message. Without a count, index 0, the singular, is returned.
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
