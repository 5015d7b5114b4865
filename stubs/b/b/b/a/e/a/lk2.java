// Stand-in for Google Mobile Ads' set-up task that the ads service runs once it is initialized.
package b.b.b.a.e.a;

import android.content.Context;

public class lk2 implements Runnable {
    private final Context context;

    public lk2(mk2 mobileAds, Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        s.a(context);
    }
}
