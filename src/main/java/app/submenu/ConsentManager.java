/*
 * Turns the consent update's answer into a "0" or "1" string and stores it under consentResult in
 * the private "consent" preferences file, where later screens read it.
 */
package app.submenu;

import android.content.Context;

import com.google.ads.consent.ConsentStatus;

/**
 * Records the user's consent answer in the "consent" preferences: consentResult is "1" for
 * non-personalized ads, else "0". SubMenuActivity reads it.
 */
public class ConsentManager {
    public Context context;

    public ConsentManager(Context context){
        this.context = context;
    }

    public void recordConsent(ConsentStatus consentStatus) {
        // Only NON_PERSONALIZED maps to "1". PERSONALIZED and UNKNOWN both store "0".
        String consentResult = consentStatus == ConsentStatus.NON_PERSONALIZED ? "1" : "0";
        // apply() writes in the background, so a reader on another thread may briefly see the old
        // value.
        context.getSharedPreferences("consent", Context.MODE_PRIVATE).edit()
                .putString("consentResult", consentResult).apply();
    }
}
