// Stand-in for Play Billing's SKU details query: asks the store, tells the listener on the main thread.
package b.a.a.a;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class z implements Callable<Void> {
    private final d client;
    private final String type;
    private final List<String> skus;
    private final k listener;

    public z(d client, String type, List<String> skus, String unused, k listener) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        Bundle query = new Bundle();
        // All skus go in one query here, unlike Play Billing's client, which splits them into
        // queries of at most 20.
        query.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(skus));
        Bundle answer = client.store.a(client.e.getPackageName(), type, query);
        final g result = g.a(answer, "BillingClient");
        ArrayList<String> data = answer.getStringArrayList("DETAILS_LIST");
        final List<j> details = data == null ? null : new ArrayList<j>();
        if (data != null)
            for (String json : data)
                details.add(new j(json));
        new Handler(Looper.getMainLooper()).post(() -> listener.a(result, details));
        return null;
    }
}
