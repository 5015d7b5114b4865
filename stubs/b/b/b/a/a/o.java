// Stand-in for Google Mobile Ads' request configuration; -1 is unset.
package b.b.b.a.a;

public class o {
    public int a = -1;
    public int b = -1;
}
