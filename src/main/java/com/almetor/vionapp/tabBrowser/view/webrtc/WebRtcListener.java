/*
 * Declares an empty interface; implementing classes gain no methods.
 */
package com.almetor.vionapp.tabBrowser.view.webrtc;

public interface WebRtcListener {
}
