/*
 * Builds ad query signals through the Google Mobile Ads query API. requestSignal creates an empty
 * AdRequest and wraps the placement id and a ScarAdHandler (holding the reference counter, config
 * and signal callback) in a QueryInfoCallback. It then starts generation, and the result arrives
 * later through that callback. requestSignalWithoutPlacement never starts a query and reports an
 * error at once instead.
 */
package ads;

import signal.AdCallbacks;
import signal.ScarAdConfig;
import signal.ScarAdHandler;
import signal.SignalCallback;

import com.unity3d.scar.adapter.common.a_2;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class GmaSignalProvider extends AdCallbacks {
    public final ScarAdConfig config;

    public GmaSignalProvider(ScarAdConfig scarAdConfig) {
        this.config = scarAdConfig;
    }

    @Override
    public final void requestSignal(
            Context context,
            String placementId,
            boolean interstitial,
            a_2 referenceCounter,
            SignalCallback signalCallback) {
        AdRequest build = new AdRequest.Builder().build();
        QueryInfoGenerationCallback callbackForPlacementId =
                new QueryInfoCallback(
                        placementId, new ScarAdHandler(referenceCounter, this.config, signalCallback));
        // True selects the interstitial format and false selects rewarded, so no other ad format
        // can be requested here.
        QueryInfo.generate(
                context,
                interstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED,
                build,
                callbackForPlacementId);
    }

    @Override
    public final void requestSignalWithoutPlacement(
            Context context,
            boolean interstitial,
            a_2 referenceCounter,
            SignalCallback signalCallback) {
        // Without a placement id no query is started, and the error goes out through the shared
        // reporter with the same counter and callback.
        AdCallbacks.reportSignalError("GMA v1920 - SCAR signal retrieval required a placementId", referenceCounter, signalCallback);
    }
}
