/*
 * One-shot RemoteMediaClient callback. On the first status update it opens MyExpandedController.
 */
package com.almetor.vionapp.common;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.almetor.vionapp.chromecast.MyExpandedController;

public final class CastLauncher extends RemoteMediaClient.Callback {
   public final Context context;
   public final RemoteMediaClient client;

   public CastLauncher(Context context, RemoteMediaClient client) {
      super();
      this.context = context;
      this.client = client;
   }

   @Override
   public final void onStatusUpdated() {
      this.context.startActivity(new Intent(this.context, MyExpandedController.class));
      // Unregistering here stops later status updates from starting the activity again.
      this.client.unregisterCallback(this);
   }
}
