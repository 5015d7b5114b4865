// Stand-in for Play Billing's subscription replacing buy: asks the store for a buy Bundle.
package b.a.a.a;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

public class m implements Callable<Bundle> {
    private final d client;
    private final f params;
    private final j sku;

    public m(d client, f params, j sku) {
        this.client = client;
        this.params = params;
        this.sku = sku;
    }

    @Override
    public Bundle call() throws Exception {
        Bundle extraParams = new Bundle();
        extraParams.putStringArrayList("skusToReplace", new ArrayList<>(Collections.singletonList(params.c)));
        return client.store.c(5, client.e.getPackageName(), sku.a(), "subs", extraParams);
    }
}
