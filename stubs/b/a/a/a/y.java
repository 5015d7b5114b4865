// Stand-in for Play Billing's PURCHASES_UPDATED receiver: hands the update to the purchases listener.
package b.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class y extends BroadcastReceiver {
    /** Whether it is registered. */
    public boolean b_4;
    public final x c;
    private final i listener;

    public y(x manager, i purchasesListener) {
        c = manager;
        listener = purchasesListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        listener.a(g.a(extras, "BillingBroadcastManager"), h.a(extras));
    }
}
