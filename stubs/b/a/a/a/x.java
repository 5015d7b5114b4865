// Stand-in for Play Billing's broadcast manager: holds the PURCHASES_UPDATED receiver.
package b.a.a.a;

import android.content.Context;

public class x {
    public final Context a;
    public final y b;

    public x(Context context, i purchasesListener) {
        a = context;
        b = new y(this, purchasesListener);
    }
}
