// Stand-in for Play Billing's buy with extra params: asks the store for a buy Bundle.
package b.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class n implements Callable<Bundle> {
    private final d client;
    private final int apiVersion;
    private final j sku;
    private final String type;
    private final Bundle extraParams;

    public n(d client, int apiVersion, j sku, String type, f params, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.type = type;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() throws Exception {
        return client.store.c(apiVersion, client.e.getPackageName(), sku.a(), type, extraParams);
    }
}
