/*
 * Builds a table from each RenderingMode ordinal to a fixed case number, NORMAL 1 through
 * INCREASE_CONTRAST 5, for int switches over the mode.
 */
package com.almetor.vionapp.tabBrowser.view;

public abstract class RenderingModeSwitchMap {
    public static final int[] $SwitchMap$com$vion$vionapp$tabBrowser$view$RenderingMode;

    static {
        // Sized from values(), so every ordinal is a valid index; a mode not listed keeps 0.
        int[] is = new int[RenderingMode.values().length];
        // Each store has its own try, so a constant absent at run time leaves only its slot at 0.
        try {
            is[RenderingMode.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RenderingMode.INVERTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RenderingMode.GRAYSCALE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[RenderingMode.INVERTED_GRAYSCALE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[RenderingMode.INCREASE_CONTRAST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$vion$vionapp$tabBrowser$view$RenderingMode = is;
    }
}
