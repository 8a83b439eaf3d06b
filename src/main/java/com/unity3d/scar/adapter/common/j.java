package com.unity3d.scar.adapter.common;

import java.util.concurrent.ConcurrentHashMap;

import adcallbacks.AdCallbacks;
import adinfo.AdRegistry;

/**
 * Base class holding the state shared by the ad loaders
 */
public abstract class j implements e {

    public final ConcurrentHashMap b = new ConcurrentHashMap<>();

    public final c d;

    public AdCallbacks a;

    public AdRegistry c;

    /**
     * Only d is set here; a and c stay null until assigned from outside.
     */
    public j(c d) {
        this.d = d;
    }

}
