// Stand-in for org.videolan.libvlc.LibVLC (org.videolan.android:libvlc-all): the native VLC engine can't load
// under Robolectric. Holds the context and the options it was created with; the players built on it do the work.
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LibVLC {
    final Context context;
    final List<String> options;
    boolean released;

    public LibVLC(Context context) {
        this(context, null);
    }

    public LibVLC(Context context, List<String> options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options != null ? new ArrayList<>(options) : new ArrayList<>();
    }

    public void release() {
        released = true;
    }
}
