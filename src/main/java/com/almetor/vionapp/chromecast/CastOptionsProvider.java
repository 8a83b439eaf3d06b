/*
 * Gives the Cast framework its options. Sessions launch the receiver application "CC1AD845" and
 * are marked compatible with Android receivers. Both the media notification and the expanded
 * controller open MyExpandedController, so every tap from the notification leads to the same
 * screen.
 */
package com.almetor.vionapp.chromecast;

import android.content.Context;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CastOptionsProvider implements OptionsProvider {
   @Override
   public List<SessionProvider> getAdditionalSessionProviders(@NotNull Context context) {
      // Null means no session providers are added beyond the framework's own.
      return null;
   }

   @Override
   public CastOptions getCastOptions(Context context) {
      // Sets the activity that opens when the cast media notification is tapped.
      NotificationOptions notificationOptions = (new com.google.android.gms.cast.framework.media.NotificationOptions.Builder()).setTargetActivityClassName(MyExpandedController.class.getName()).build();
      CastMediaOptions mediaOptions = (new com.google.android.gms.cast.framework.media.CastMediaOptions.Builder()).setExpandedControllerActivityClassName(MyExpandedController.class.getName()).setNotificationOptions(notificationOptions).build();
      // Marks the launch as compatible with Android receivers.
      LaunchOptions launchOptions = (new com.google.android.gms.cast.LaunchOptions.Builder()).setAndroidReceiverCompatible(true).build();
      return (new com.google.android.gms.cast.framework.CastOptions.Builder()).setLaunchOptions(launchOptions).setReceiverApplicationId("CC1AD845").setCastMediaOptions(mediaOptions).build();
   }
}
