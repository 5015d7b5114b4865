// Stand-in for Google Mobile Ads' initialization status, for a session without initialization.
package b.b.b.a.e.a;

public class nk2 {
    public final mk2 a;

    public nk2(mk2 mobileAds) {
        a = mobileAds;
    }
}
