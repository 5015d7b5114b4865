// Stand-in for Google Mobile Ads' request parcel: the network extras, a Bundle by adapter class name.
package b.b.b.a.e.a;

import android.os.Bundle;

public class fk2 {
    public final Bundle a;

    public fk2(Bundle networkExtras) {
        a = networkExtras;
    }
}
