/*
 * Shared static instances: one SwitchingAdapter of kind 0 and one FitModeHelper.
 */
package app.factory;

import transition.FitModeHelper;

public final class Defaults {

    public static final SwitchingAdapter defaultFactory = new SwitchingAdapter(0);

    public static final FitModeHelper defaultHelper = new FitModeHelper();
}
