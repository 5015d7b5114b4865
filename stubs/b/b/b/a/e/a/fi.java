// Stand-in for Google Mobile Ads' rewarded ad load callback wrapper.
package b.b.b.a.e.a;

import b.b.b.a.a.c0.c;

public class fi {
    private final c callback;

    public fi(c callback) {
        this.callback = callback;
    }

    /** The ad loaded. */
    public void a() {
        callback.b();
    }
}
