/*
 * Billing callback that MainActivity receives: when the update passes the early check and lists a
 * purchase whose productId is remove_ads, it calls MainActivity.removeAds once.
 */
package app.submenu;

import com.pelvodor.premium.hashtags.instagram.and.facebook.MainActivity;

import java.util.List;

import b.a.a.a.g;
import b.a.a.a.h;
import b.a.a.a.i;

/**
 * Removes the ads when a purchase update holds remove_ads.
 */
public class PurchaseUpdateListener implements i{
    public MainActivity activity;

    public PurchaseUpdateListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(g billingResult, List<h> purchases) {
        // Returns before looking at purchases when field a of the result is nonzero or the list is
        // null.
        if (billingResult.a != 0 || purchases == null)
            return;
        for (h purchase : purchases) {
            // The constant is compared first, so a missing productId gives no match instead of a
            // NullPointerException.
            if ("remove_ads".equals(purchase.c.optString("productId"))) {
                MainActivity.removeAds(activity);
                // Stops after the first match, so several remove_ads entries still remove the ads
                // only once.
                break;
            }
        }
    }
}
