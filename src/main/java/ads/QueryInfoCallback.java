/*
 * Receives the result of query generation and forwards it to the ScarAdHandler, tagged with the
 * placement id given at construction.
 */
package ads;

import signal.ScarAdCallback;
import signal.ScarAdHandler;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class QueryInfoCallback extends QueryInfoGenerationCallback {
    public final String placementId;
    public final ScarAdCallback callback;

    public QueryInfoCallback(String placementId, ScarAdCallback scarAdCallback) {
        this.placementId = placementId;
        this.callback = scarAdCallback;
    }

    /**
     * On success the query string and the whole QueryInfo go on together with the stored placement
     * id.
     */
    @Override // com.google.android.gms.ads.query.QueryInfoGenerationCallback
    public final void onSuccess(QueryInfo qi) {
        ((ScarAdHandler) this.callback).onQueryInfoSuccess(this.placementId, qi.getQuery(), qi);
    }

    @Override // com.google.android.gms.ads.query.QueryInfoGenerationCallback
    public final void onFailure(String error) {
        // The cast requires the stored callback to be a ScarAdHandler, and any other
        // ScarAdCallback fails with ClassCastException.
        ScarAdHandler handler = (ScarAdHandler) this.callback;
        // The failure text is recorded on the handler's signal callback, since the b() call on the
        // group takes no message.
        handler.signalCallback.errorMessage = error;
        handler.group.b();
    }
}
