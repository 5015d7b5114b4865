// Stand-in for Google Mobile Ads' logger.
package b.b.b.a.b.l;

import android.util.Log;

public class d {
    private static final String TAG = "Ads";

    public static void b2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void f2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void k2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void x2(String message) {
        Log.w(TAG, message);
    }
}
