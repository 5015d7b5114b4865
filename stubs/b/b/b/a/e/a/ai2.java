// Stand-in for Google Mobile Ads' client singleton; f reads flags.
package b.b.b.a.e.a;

import android.content.SharedPreferences;

public class ai2 {
    public static final ai2 j = new ai2();
    public final a_2 f = new a_2();

    public static class a_2 {
        /** The stored flag values, set by s.a(context). */
        public SharedPreferences a;

        /** The flag's stored value, else its default. */
        @SuppressWarnings("unchecked")
        public <T> T a(i<T> flag) {
            Object value = a == null ? null : a.getAll().get(flag.a);
            return value == null ? flag.b : (T) value;
        }
    }
}
