/*
 * Maps SslWarningPreferences.Behavior ordinals to case numbers, PROCEED to 1 and CANCEL to 2, for
 * switches on that enum.
 */
package com.almetor.vionapp.tabBrowser.view;

import com.almetor.vionapp.tabBrowser.ssl.SslWarningPreferences;

public abstract class SslBehaviorSwitchMap {
    public static final int[] $SwitchMap$com$vion$vionapp$tabBrowser$ssl$SslWarningPreferences$Behavior;

    static {
        // Any other Behavior constant keeps 0, and a constant missing at run time is skipped by
        // its catch.
        int[] is = new int[SslWarningPreferences.Behavior.values().length];
        try {
            is[SslWarningPreferences.Behavior.PROCEED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SslWarningPreferences.Behavior.CANCEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$vion$vionapp$tabBrowser$ssl$SslWarningPreferences$Behavior = is;
    }
}
