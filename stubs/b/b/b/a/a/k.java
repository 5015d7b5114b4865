// Stand-in for Google Mobile Ads' load error.
package b.b.b.a.a;

public class k {
}
