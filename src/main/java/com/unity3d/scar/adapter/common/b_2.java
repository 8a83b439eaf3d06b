/*
 * Ad error in the "GMA" domain. Its two factories build the not-loaded and missing-query-info
 * errors from an AdInfo. Each one passes the placement id, the query info and the message as
 * arguments.
 */
package com.unity3d.scar.adapter.common;

import adinfo.AdInfo;
import strings.StringUtils;

public class b_2 extends l_2 {

    public b_2(GMAEvent gmaEvent, String message, Object... args) {
        super(gmaEvent, message, args);
    }

    /**
     * The message is null here, so only the event and the arguments describe the error.
     */
    public b_2(GMAEvent gmaEvent, Object... args) {
        super(gmaEvent, null, args);
    }

    public static b_2 a(AdInfo adInfo) {
        String message = StringUtils.concat("Cannot show ad that is not loaded for placement ", adInfo.placementId);
        return new b_2(GMAEvent.AD_NOT_LOADED_ERROR, message,
                adInfo.placementId, adInfo.queryInfo, message);
    }

    public static b_2 b(AdInfo adInfo) {
        String message = StringUtils.concat("Missing queryInfoMetadata for ad ", adInfo.placementId);
        return new b_2(GMAEvent.QUERY_NOT_FOUND_ERROR, message,
                adInfo.placementId, adInfo.queryInfo, message);
    }

    @Override
    public final String getDomain() {
        return "GMA";
    }
}
