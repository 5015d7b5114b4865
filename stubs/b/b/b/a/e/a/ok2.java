// Stand-in for Google Mobile Ads' task that ends the initialization of a session without it.
package b.b.b.a.e.a;

import b.b.b.a.a.w.c;

public class ok2 implements Runnable {
    private final mk2 mobileAds;
    private final c listener;

    public ok2(mk2 mobileAds, c listener) {
        this.mobileAds = mobileAds;
        this.listener = listener;
    }

    @Override
    public void run() {
        mobileAds.d = mobileAds.new a_2(listener, null);
    }
}
