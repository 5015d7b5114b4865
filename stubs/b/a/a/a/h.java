// Stand-in for Play Billing's purchase: the store's purchase JSON.
package b.a.a.a;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class h {
    public final JSONObject c;

    /**
     * Only the JSON is kept, unlike Play Billing's Purchase, which also takes the purchase's
     * signature.
     */
    public h(String json) throws JSONException {
        c = new JSONObject(json);
    }

    /** The purchases a store bundle lists under INAPP_PURCHASE_DATA_LIST, or null when none. */
    public static List<h> a(Bundle bundle) {
        ArrayList<String> data = bundle == null ? null
                : bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (data == null)
            return null;
        List<h> purchases = new ArrayList<>();
        try {
            for (String json : data)
                purchases.add(new h(json));
        } catch (JSONException e) {
            b.b.b.a.e.e.b_2.h("BillingClient", "Got an exception trying to decode the purchase: " + e);
            return null;
        }
        return purchases;
    }

    /** The purchases a query found; the result itself is not kept. */
    public static class a_2 {
        public final List<h> a;

        public a_2(g result, List<h> purchases) {
            a = purchases;
        }
    }
}
