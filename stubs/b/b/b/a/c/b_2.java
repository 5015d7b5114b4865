// Stand-in for Google Mobile Ads' object wrapper: hands an object to the ads service.
package b.b.b.a.c;

public class b_2<T> {
    public final T a;

    public b_2(T object) {
        a = object;
    }
}
