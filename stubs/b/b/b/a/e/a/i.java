// Stand-in for Google Mobile Ads' flag: a key and its default value.
package b.b.b.a.e.a;

public class i<T> {
    public final String a;
    public final T b;

    public i(String key, T defaultValue) {
        a = key;
        b = defaultValue;
    }
}
