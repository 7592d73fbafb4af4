package app.qibla.ads;

public final class ConsentChecker {
    public final ConsentFormListener consent;

    /**
     * Reads the stored status, then always lets the host continue through loadConsentForm.
     */
    public final void checkConsent() {
        this.consent.host.consentInformation.a.b.getInt("consent_status", 0);
        this.consent.host.loadConsentForm();
    }

    public ConsentChecker(ConsentFormListener consentFormListener) {
        this.consent = consentFormListener;
    }
}
