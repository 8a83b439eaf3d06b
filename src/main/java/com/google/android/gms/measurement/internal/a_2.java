package com.google.android.gms.measurement.internal;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import java.util.Hashtable;

/**
 * The project's own small helpers that its files call under this name: the insets type of the
 * edge-to-edge listeners and the table builders of the net.i2p.util translation bundles.
 */
public final class a_2 {
    private a_2() {
    }

    /** The insets type the screens pad by: the system bars (the names only label the arguments). */
    public static int c(View view, String viewName, WindowInsetsCompat insets, String insetsName) {
        return WindowInsetsCompat.Type.systemBars();
    }

    /** A table holding the one pair key → value. */
    public static Hashtable q(String key, String value) {
        Hashtable table = new Hashtable();
        table.put(key, value);
        return table;
    }

    /** A table holding the two pairs key1 → value1 and key2 → value2. */
    public static Hashtable r(String key1, String value1, String key2, String value2) {
        Hashtable table = q(key1, value1);
        table.put(key2, value2);
        return table;
    }
}
