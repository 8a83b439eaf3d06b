package com.google.android.gms.internal.ads;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's own notification channels (BrowserApp creates them at start on API 26+); the class
 * keeps the package and short names its callers use. b/x/A/C build a channel, n/y/B/D set it up.
 */
public final class a_2 {
   /** Remote messages (FCM): the channel MyFCMMessagingService posts to. */
   public static final String REMOTE_CHANNEL_ID = "About New Content";
   public static final String SERVICE_CHANNEL_ID = "vion_service";
   public static final String DOWNLOAD_CHANNEL_ID = "vion_download";
   public static final String REFRESH_CHANNEL_ID = "vion_refresh";

   private a_2() {
   }

   public static NotificationChannel b() {
      return new NotificationChannel(REMOTE_CHANNEL_ID, "New content", NotificationManager.IMPORTANCE_HIGH);
   }

   public static void n(NotificationChannel channel) {
      channel.setDescription("New shows, seasons, episodes and movies");
      channel.enableLights(true);
      channel.enableVibration(true);
   }

   public static NotificationChannel x() {
      return new NotificationChannel(SERVICE_CHANNEL_ID, "App service", NotificationManager.IMPORTANCE_LOW);
   }

   public static void y(NotificationChannel channel) {
      channel.setDescription("Work the app does in the background");
      channel.setShowBadge(false);
   }

   public static NotificationChannel A() {
      return new NotificationChannel(DOWNLOAD_CHANNEL_ID, "Downloads", NotificationManager.IMPORTANCE_LOW);
   }

   public static void B(NotificationChannel channel) {
      channel.setDescription("Progress of episode and movie downloads");
      channel.setShowBadge(false);
      channel.setSound(null, null);
   }

   public static NotificationChannel C() {
      return new NotificationChannel(REFRESH_CHANNEL_ID, "Catalogue refresh", NotificationManager.IMPORTANCE_MIN);
   }

   public static void D(NotificationChannel channel) {
      channel.setDescription("Updating the catalogue from the server");
      channel.setShowBadge(false);
      channel.setSound(null, null);
   }
}
