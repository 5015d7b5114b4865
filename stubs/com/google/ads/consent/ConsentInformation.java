// Stand-in for the ads consent SDK's consent information, one per app. No network: its update
// task answers with the status held here (UNKNOWN until set).
package com.google.ads.consent;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class ConsentInformation {
    private static ConsentInformation instance;
    private final Context context;
    /**
     * Held only in memory, unlike the consent SDK, which keeps its consent data in shared
     * preferences across restarts.
     */
    private final Data data = new Data();

    private ConsentInformation(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ConsentInformation c(Context context) {
        if (instance == null)
            instance = new ConsentInformation(context);
        return instance;
    }

    /** Whether this device gets test ads: an emulator does. */
    public boolean e() {
        return Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("Emulator");
    }

    /** The hashed device id. */
    public String b() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(String.valueOf(androidId).getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException e) {
            return androidId;
        }
    }

    /** The stored consent data. */
    public Data f() {
        return data;
    }

    public static class Data {
        public ConsentStatus consentStatus = ConsentStatus.UNKNOWN;
    }

    /** Updates the consent information; with no network, the stored status is the answer. */
    public static class ConsentInfoUpdateTask extends AsyncTask<Void, Void, ConsentStatus> {
        private final ConsentInformation information;
        private final ConsentInfoUpdateListener listener;

        public ConsentInfoUpdateTask(String url, ConsentInformation information, List<String> publisherIds,
                                     ConsentInfoUpdateListener listener) {
            // url and publisherIds are ignored and b is never called, unlike the consent SDK's
            // task, which fetches the url.
            this.information = information;
            this.listener = listener;
        }

        @Override
        protected ConsentStatus doInBackground(Void... unused) {
            synchronized (information) {
                return information.f().consentStatus;
            }
        }

        @Override
        protected void onPostExecute(ConsentStatus consentStatus) {
            listener.a(consentStatus);
        }
    }
}
