// Stand-in for Google Mobile Ads' ad request and its builder: the network extras by adapter.
package b.b.b.a.a;

import android.os.Bundle;

import b.b.b.a.e.a.fk2;

public class e {
    public final fk2 a;

    public e(a_2 builder) {
        a = new fk2(builder.extras);
    }

    public static class a_2 {
        private final Bundle extras = new Bundle();

        /** Adds the extras for the adapter class. */
        public a_2 a(Class<?> adapter, Bundle networkExtras) {
            extras.putBundle(adapter.getName(), networkExtras);
            return this;
        }

        public e b() {
            return new e(this);
        }
    }
}
