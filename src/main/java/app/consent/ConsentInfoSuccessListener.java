/*
 * Callback for when the consent information has been refreshed.
 */
package app.consent;

public interface ConsentInfoSuccessListener {
    void onConsentInfoUpdateSuccess();
}
