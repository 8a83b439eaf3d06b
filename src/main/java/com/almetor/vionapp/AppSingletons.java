/*
 * Holds one shared NetworkStateCallback instance, created when the class first loads.
 */
package com.almetor.vionapp;

public abstract class AppSingletons {
   public static final NetworkStateCallback helper = new NetworkStateCallback();
}
