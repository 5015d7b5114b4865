// Stand-in for Google Mobile Ads' ads service.
package b.b.b.a.e.a;

import b.b.b.a.c.b_2;

public interface dj2 {
    void T1(mk2.a_2 listener);

    void d2(ua adapterCreator);

    void G0();

    void r7(String applicationCode, b_2<? extends Runnable> task);

    void Z6(jl2 configuration);
}
