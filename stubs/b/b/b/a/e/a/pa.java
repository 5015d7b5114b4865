// Stand-in for Google Mobile Ads' mediation set-up: keeps the application context.
package b.b.b.a.e.a;

import android.content.Context;

public class pa {
    public static pa b_4;
    public Context a;

    public void b(Context context, String unused) {
        a = context.getApplicationContext();
    }
}
