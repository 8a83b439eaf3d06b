/*
 * Persian translation catalog with one counted message and two plain ones. They are stored in a
 * static Hashtable at class load and served through the standard bundle methods and through
 * lookup.
 */
package net.i2p.util;

import com.google.android.gms.measurement.internal.a_2;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class messages_fa extends ResourceBundle {
	private static final Hashtable table;

	public static final Hashtable get_msgid_plural_table() {
		return a_2.q("{0} sec", "{0} sec");
	}

	/**
	 * Both 0 and 1 map to index 0, and only n greater than 1 reaches index 1, so n = 0 still uses
	 * the singular form.
	 */
	public static long pluralEval(long n) {
		return (n > 1) ? 1 : 0;
	}

	static {
		Hashtable hashtable = a_2.q("", "Project-Id-Version: I2P\nReport-Msgid-Bugs-To: \nPO-Revision-Date: 2019-11-24 13:40+0000\nLast-Translator: Translator Five <translator5@mail.example>\nLanguage-Team: Persian (http://www.transifex.com/otf/I2P/language/fa/)\nLanguage: fa\nMIME-Version: 1.0\nContent-Type: text/plain; charset=UTF-8\nContent-Transfer-Encoding: 8bit\nPlural-Forms: nplurals=2; plural=(n > 1);\n");
		// Both forms are identical, so the index from pluralEval does not change the output.
		hashtable.put("{0} sec", new String[] { "{0} ثانیه", "{0} ثانیه" });
		hashtable.put("n/a", "n/a");
		hashtable.put("ERROR", "خطا");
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
