// Stand-in for Google Mobile Ads' rewarded ad load callback: a(error) failed, b() loaded.
package b.b.b.a.a.c0;

import b.b.b.a.a.k;

public interface c {
    void a(k error);

    void b();
}
