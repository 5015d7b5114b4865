// Stand-in for Play Billing's plain buy: asks the store for a buy Bundle.
package b.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class p implements Callable<Bundle> {
    private final d client;
    private final j sku;
    private final String type;

    public p(d client, j sku, String type) {
        this.client = client;
        this.sku = sku;
        this.type = type;
    }

    @Override
    public Bundle call() throws Exception {
        return client.store.c(3, client.e.getPackageName(), sku.a(), type, null);
    }
}
