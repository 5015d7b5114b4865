// Stand-in for Google Mobile Ads' request configuration parcel.
package b.b.b.a.e.a;

import b.b.b.a.a.o;

public class jl2 {
    public final int a, b;

    public jl2(o configuration) {
        a = configuration.a;
        b = configuration.b;
    }
}
