/*
 * Drives the ad, consent and remove-ads purchase paths of MainActivity and SubMenuActivity under
 * Robolectric, reusing AppTest's static helpers. Store's constructor registers and binds it in the
 * shadow package manager and marks Wi-Fi as connected, so a MainActivity built afterwards finds a
 * billing service. Tests that build no Store see billing as unavailable. buy walks through the
 * drawer and PurchaseActivity and returns the result to MainActivity, and assertAdsRemoved checks
 * every place the ads are hidden.
 */
package com.pelvodor.premium.hashtags.instagram.and.facebook;

import static com.pelvodor.premium.hashtags.instagram.and.facebook.AppTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Purchase data JSON with productId remove_ads, used both as an owned purchase and as the
     * content of a new purchase update.
     */
    static final String REMOVE_ADS = "{\"productId\":\"remove_ads\"}";

    /** A Play Store billing service that the test supplies: owns the given purchases, sells anything. */
    static class Store extends Binder implements b.b.b.a.e.e.a {
        final ArrayList<String> owned = new ArrayList<>();

        Store() throws Exception {
            // attachInterface makes queryLocalInterface return this Store under DESCRIPTOR, so a
            // client in the same process calls its methods directly.
            attachInterface(this, DESCRIPTOR);
            ComponentName name = new ComponentName("com.android.vending", "Store");
            // The service is registered under the com.android.vending package with the
            // InAppBillingService.BIND filter, so a bind with that action resolves here. The next
            // call then hands this binder to whoever binds.
            shadowOf(app().getPackageManager()).addServiceIfNotPresent(name);
            shadowOf(app().getPackageManager()).addIntentFilterForService(name,
                    new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
            shadowOf(app()).setComponentNameAndServiceForBindService(name, this);
            // online over Wi-Fi, as the store's device is; the mobile network is off
            ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
            for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
                boolean wifi = type == ConnectivityManager.TYPE_WIFI;
                // The arguments are detailed state, type, subtype, available and connected: Wi-Fi
                // is available and connected, mobile is available but not connected.
                NetworkInfo network = ShadowNetworkInfo.newInstance(null, type, 0, true, wifi);
                // Sets the name that getTypeName reports for each network.
                ReflectionHelpers.setField(network, "mTypeName", wifi ? "WIFI" : "MOBILE");
                shadowOf(connectivity).setNetworkInfo(type, network);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Answers each id in ITEM_ID_LIST with JSON that holds the id and the asked type. Ids
         * [remove_ads] with type t give one entry, {"productId":"remove_ads","type":"t"}. A bundle
         * without ITEM_ID_LIST throws NullPointerException in the loop.
         */
        public Bundle a(String packageName, String type, Bundle skus) {
            ArrayList<String> details = new ArrayList<>();
            for (String sku : skus.getStringArrayList("ITEM_ID_LIST"))
                details.add("{\"productId\":\"" + sku + "\",\"type\":\"" + type + "\"}");
            Bundle answer = new Bundle();
            answer.putStringArrayList("DETAILS_LIST", details);
            return answer;
        }

        public Bundle b(String packageName, String type) {
            Bundle answer = new Bundle();
            // Returns every owned purchase whatever type is asked; the list is empty unless a test
            // adds to it.
            answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", owned);
            return answer;
        }

        public Bundle c(int apiVersion, String packageName, String sku, String type, Bundle extraParams) {
            Bundle answer = new Bundle();
            // Every sku gets the same PendingIntent for a bare "buy" action. The tests never
            // follow it and deliver purchases through ProxyBillingActivity's result instead.
            answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(app(), 0, new Intent("buy"), PendingIntent.FLAG_IMMUTABLE));
            return answer;
        }
    }

    /**
     * Same file and mode as ConsentManager, so tests can preset and read consentResult.
     */
    static SharedPreferences consent() {
        return app().getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    /** Buys remove_ads from the drawer: the purchase screen's answer reaches the main screen. */
    static void buy(MainActivity main) {
        main.navigationView.getMenu().performIdentifierAction(R.id.removeAds, 0);
        // peek leaves the intent queued for follow to take, and the peeked intent serves as the
        // request that receiveResult answers.
        Intent asked = shadowOf(app()).peekNextStartedActivity();
        PurchaseActivity purchase = follow(PurchaseActivity.class);
        purchase.findViewById(R.id.btnBuy).performClick();
        // Delivers PurchaseActivity's result code (RESULT_OK after the click) to MainActivity as
        // if that screen had returned, with no data intent. idle then runs whatever MainActivity
        // posted in response.
        shadowOf(main).receiveResult(asked, shadowOf(purchase).getResultCode(), null);
        idle();
    }

    static void assertAdsRemoved(MainActivity main) {
        assertTrue(MainActivity.adsRemoved);
        assertNull(main.adView.request);
        assertEquals(View.GONE, main.adView.getVisibility());
        assertFalse(main.navigationView.getMenu().findItem(R.id.removeAds).isVisible());
    }

    /**
     * adsRemoved is static and the consent status is held outside any one activity, so both go
     * back to their defaults before each test.
     */
    @Before
    public void reset() {
        MainActivity.adsRemoved = false;
        ConsentInformation.c(app()).f().consentStatus = ConsentStatus.UNKNOWN;
    }

    @Test
    public void bannersLoadWithoutNpaUnlessNonPersonalized() {
        // Under UNKNOWN, neither the main banner nor the sub-menu banner carries an npa extra.
        assertFalse(adExtras(main().adView).containsKey("npa"));
        assertFalse(adExtras(openAnimals().findViewById(R.id.adViewSubMenu)).containsKey("npa"));

        // main() and openAnimals() build fresh activities, so both requests are made after this
        // change and each carries npa "1".
        ConsentInformation.c(app()).f().consentStatus = ConsentStatus.NON_PERSONALIZED;
        assertEquals("1", adExtras(main().adView).getString("npa"));
        assertEquals("1", adExtras(openAnimals().findViewById(R.id.adViewSubMenu)).getString("npa"));
    }

    @Test
    public void consentUpdateIsRecordedForLaterScreens() throws Exception {
        // The stale "1" shows that the later "0" comes from the update and not from a default.
        consent().edit().putString("consentResult", "1").commit();
        ConsentInformation.c(app()).f().consentStatus = ConsentStatus.PERSONALIZED;
        SubMenuActivity sub = openAnimals();
        // The consent update started while the screens open answers PERSONALIZED; await polls
        // until ConsentManager has stored "0".
        await(() -> "0".equals(consent().getString("consentResult", null)));
        // A second SubMenuActivity built from the same intent reads the stored "0", so its banner
        // has no npa extra.
        sub = Robolectric.buildActivity(SubMenuActivity.class, sub.getIntent()).setup().get();
        assertFalse(adExtras(sub.findViewById(R.id.adViewSubMenu)).containsKey("npa"));
    }

    @Test
    public void rewardedAdLoadsAndReloads() {
        MainActivity main = main();
        b.b.b.a.a.c0.a_2 first = main.rewardAd;
        assertNotNull(first.a_5.loaded);
        // Reloading must put a new object in rewardAd rather than reuse the old one, and the new
        // object must have loaded too.
        MainActivity.reloadRewardAd(main);
        assertNotSame(first, main.rewardAd);
        assertNotNull(main.rewardAd.a_5.loaded);
    }

    @Test
    public void withoutStoreBillingIsUnavailableAndAdsStay() {
        MainActivity main = main();
        // With no Store, nothing answers the bind, so the purchase stays pending and the ads,
        // banner request and drawer item all remain.
        buy(main);
        assertTrue(main.buyPending);
        assertFalse(main.billingClient.a());
        assertFalse(MainActivity.adsRemoved);
        assertNotNull(main.adView.request);
        assertTrue(main.navigationView.getMenu().findItem(R.id.removeAds).isVisible());
    }

    @Test
    public void ownedRemoveAdsRemovesAdsHereAndLater() throws Exception {
        // The Store is built before main() so that MainActivity's billing connection finds it with
        // remove_ads already owned.
        new Store().owned.add(REMOVE_ADS);
        MainActivity main = main();
        assertTrue(main.billingClient.a());
        buy(main);
        // The owned purchase reaches the main thread from other work, so the test polls instead of
        // idling once.
        await(() -> MainActivity.adsRemoved);
        assertAdsRemoved(main);

        // Clearing the static flag shows that a fresh MainActivity removes the ads again from the
        // store's owned list and not from leftover state. SubMenuActivity then hides its banner
        // too.
        MainActivity.adsRemoved = false;
        assertAdsRemoved(main());
        assertEquals(View.GONE, openAnimals().findViewById(R.id.adViewSubMenu).getVisibility());
    }

    @Test
    public void buyThroughStoreRemovesAdsWhenPurchased() throws Exception {
        new Store();
        MainActivity main = main();
        buy(main);
        // The billing screen is started only after asynchronous work, so the test waits for it;
        // getNextStartedActivity then takes it off the queue.
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent flow = shadowOf(app()).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), flow.getComponent().getClassName());
        // buyPending is cleared once the flow starts, yet nothing is removed before the purchase
        // comes back.
        assertFalse(main.buyPending);
        assertFalse(MainActivity.adsRemoved);

        ProxyBillingActivity proxy = Robolectric.buildActivity(ProxyBillingActivity.class, flow).setup().get();
        // Plays the store's purchase screen answering RESULT_OK with REMOVE_ADS in its purchase
        // data list. idle lets the resulting update reach MainActivity.
        shadowOf(proxy).callOnActivityResult(100, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Arrays.asList(REMOVE_ADS))));
        idle();
        assertAdsRemoved(main);
    }

    @Test
    public void purchaseUpdateRemovesAdsOnlyForRemoveAds() {
        MainActivity main = main();
        // One intent is sent twice and the second putStringArrayListExtra replaces the list. The
        // first broadcast carries only "other", which must leave the ads as they are, and the
        // second carries only remove_ads.
        Intent update = new Intent("com.android.vending.billing.PURCHASES_UPDATED");
        app().sendBroadcast(update.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST",
                new ArrayList<>(Arrays.asList("{\"productId\":\"other\"}"))));
        idle();
        assertFalse(MainActivity.adsRemoved);

        app().sendBroadcast(update.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST",
                new ArrayList<>(Arrays.asList(REMOVE_ADS))));
        idle();
        assertAdsRemoved(main);
    }
}
