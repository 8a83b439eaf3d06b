package app.consent;

/**
 * Told by a shown ConsentForm once the user's choice changed the consent status.
 */
public interface ConsentStatusChangeListener {
    void onConsentStatusChanged(ConsentStatus consentStatus);
}
