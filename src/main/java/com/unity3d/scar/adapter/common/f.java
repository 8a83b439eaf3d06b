package com.unity3d.scar.adapter.common;

/**
 * Interface for callbacks Ad.
 */
public interface f extends d_2 {
    /**
     * Reports a show failure with a numeric code and a readable message.
     */
    void onAdFailedToShow(int code, String message);

    void onAdImpression();
}
