// Stand-in for Google Mobile Ads' flags: a(context) loads the stored values.
package b.b.b.a.e.a;

import android.content.Context;

public class s {
    /** Whether the initialization functionality is available. */
    public static final i<Boolean> v2 = new i<>("gads:init:enabled", true);

    public static void a(Context context) {
        ai2.j.f.a = context.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
    }
}
