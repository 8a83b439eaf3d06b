/*
 * Callback for when a consent form could not be loaded.
 */
package app.consent;

public interface ConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(ConsentError formError);
}
