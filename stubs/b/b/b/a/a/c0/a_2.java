// Stand-in for Google Mobile Ads' rewarded ad: its loader for the ad unit.
package b.b.b.a.a.c0;

import android.content.Context;

import b.b.b.a.e.a.xh;

public class a_2 {
    public final xh a_5;

    public a_2(Context context, String adUnitId) {
        a_5 = new xh(context, adUnitId);
    }
}
