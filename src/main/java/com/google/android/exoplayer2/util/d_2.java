package com.google.android.exoplayer2.util;

import android.os.Build;
import android.webkit.WebView;

/** The app's own helper under this package name, run by BrowserApp in the ":incognito" process only. */
public final class d_2 {
   private d_2() {
   }

   /**
    * A second process may not share the main process's WebView data directory (API 28+), so the
    * incognito browser keeps its cookies, cache and storage in a directory of its own.
    */
   public static void f() {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         WebView.setDataDirectorySuffix("incognito");
      }
   }
}
