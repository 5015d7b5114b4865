// Stand-in for Google Mobile Ads' adapter creator, handed to the ads service.
package b.b.b.a.e.a;

public class ua {
}
