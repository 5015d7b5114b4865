// Stand-in for Google Mobile Ads' rewarded ad loader. No network: its service loads a plain ad at once.
package b.b.b.a.e.a;

import android.content.Context;

public class xh {
    public final wh a;
    public final Context b_4;
    /** The request of the ad loaded last, null before. */
    public fk2 loaded;

    public xh(Context context, String adUnitId) {
        b_4 = context;
        a = (request, callback) -> {
            loaded = request;
            // Calls back synchronously; Google Mobile Ads loads asynchronously.
            callback.a();
        };
    }
}
