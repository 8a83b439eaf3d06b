/*
 * Callback for when refreshing the consent information fails.
 */
package app.consent;

public interface ConsentInfoFailureListener {
    void onConsentInfoUpdateFailure(ConsentError formError);
}
