package com.unity3d.scar.adapter.common;

import adcallbacks.AdCallbacks;

/**
 * Counts references, when count reaches zero runs callback
 */
public class a_2 {
    public AdCallbacks.RunnableCallback b;
    /**
     * Fires on every decrement that leaves the count at or below zero, not just the first.
     */
    public int a = 0;

    public final synchronized void a() {
        a++;
    }

    public final synchronized void b() {
        a--;
        if (a <= 0 && b != null) {
            b.run();
        }
    }
}
