// Stand-in for Google Mobile Ads' initialization listener.
package b.b.b.a.a.w;

public interface c {
}
