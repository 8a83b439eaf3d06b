/*
 * Holds one shared WebRtcHandlerFactory, created once when the class loads.
 */
package com.almetor.vionapp.tabBrowser.view.webrtc;

public abstract class WebRtcHandlerHolder {

    public static final WebRtcHandlerFactory handlerFactory = new WebRtcHandlerFactory();
}
