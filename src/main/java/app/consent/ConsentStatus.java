/*
 * Immutable snapshot of whether ads may be requested, taken from a cached flag.
 */
package app.consent;

public final class ConsentStatus {

    public final boolean canRequestAds;

    public ConsentStatus(boolean cachedCanRequestAds, ConsentContext consentContext) {
        this.canRequestAds = cachedCanRequestAds;
    }
}
