// Stand-in for Google Mobile Ads' request parcel maker: the stand-in's parcel needs nothing more.
package b.b.b.a.e.a;

import android.content.Context;

public class hh2 {
    public static fk2 a(Context context, fk2 request) {
        return request;
    }
}
