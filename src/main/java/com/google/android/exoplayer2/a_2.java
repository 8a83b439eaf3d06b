package com.google.android.exoplayer2;

import android.os.Build;

/** The app's own helper under this package name: BrowserApp calls C() before building each notification channel. */
public final class a_2 {
   private a_2() {
   }

   /** Channels exist only from API 26: stops the channel set-up on anything older. */
   public static void C() {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
         throw new IllegalStateException("Notification channels need API 26");
      }
   }
}
