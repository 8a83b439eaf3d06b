package com.unity3d.scar.adapter.common;

import android.os.Handler;
import android.os.Looper;

/**
 * Execute provided runnable in main thread.
 */
public class k_2 {

    /**
     * Runs given code on main thread
     *
     * @param runnable code to run
     */
    public static void a(Runnable runnable) {
        // A zero delay still queues the runnable, so it never runs inline, even from the main
        // thread.
        new Handler(Looper.getMainLooper())
                .postDelayed(runnable, 0);
    }
}
