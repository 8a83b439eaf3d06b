/*
 * Dagger factory whose get() returns a new WebRtcPermissionsModel each call, with no dependencies.
 */
package com.almetor.vionapp.tabBrowser.view.webrtc;

import dagger.internal.Factory;

public final class WebRtcHandlerFactory implements Factory {
  @Override
  public final Object get() {
    return new WebRtcPermissionsModel();
  }
}
