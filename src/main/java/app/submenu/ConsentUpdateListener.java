/*
 * Bridges the consent update to ConsentManager: a status answer is stored, and a failure leaves
 * the stored value unchanged.
 */
package app.submenu;

import android.util.Log;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentStatus;

/**
 * Hands the answer of the consent update to its manager; a failure is only logged.
 */
public class ConsentUpdateListener implements ConsentInfoUpdateListener{
    public ConsentManager consentManager;

    public ConsentUpdateListener(ConsentManager consentManager){
        this.consentManager = consentManager;
    }

    @Override
    public void a(ConsentStatus consentStatus) {
        // Every status is passed on, UNKNOWN included, which ConsentManager stores as "0".
        consentManager.recordConsent(consentStatus);
    }

    @Override
    public void b(String reason) {
        // Nothing is written on failure, so whatever consentResult held before stays.
        Log.e("ConsentUpdateListener", "Consent update failed: " + reason);
    }
}
