/*
 * Declares an empty interface; implementing it adds no methods.
 */
package com.almetor.vionapp.tabBrowser.view;

public interface TabViewMarker {

}
