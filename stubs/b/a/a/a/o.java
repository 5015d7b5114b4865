// Stand-in for Play Billing's owned-purchases query: asks the store what the user owns.
package b.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class o implements Callable<h.a_2> {
    private final d client;
    private final String type;

    public o(d client, String type) {
        this.client = client;
        this.type = type;
    }

    @Override
    public h.a_2 call() throws Exception {
        // Only one page; Play Billing also follows INAPP_CONTINUATION_TOKEN.
        Bundle owned = client.store.b(client.e.getPackageName(), type);
        return new h.a_2(g.a(owned, "BillingClient"), h.a(owned));
    }
}
