// Stand-in for Play Billing's result: a response code and a debug message.
package b.a.a.a;

import android.os.Bundle;

import b.b.b.a.e.e.b_2;

public class g {
    public int a;
    public String b;

    public static a_2 a() {
        return new a_2();
    }

    /** The result a store bundle carries: its RESPONSE_CODE and DEBUG_MESSAGE. */
    public static g a(Bundle bundle, String tag) {
        a_2 builder = a();
        builder.a = b_2.a(bundle, tag);
        builder.b = b_2.g(bundle, tag);
        return builder.a();
    }

    public static class a_2 {
        public int a;
        public String b = "";

        public g a() {
            g result = new g();
            result.a = a;
            result.b = b;
            return result;
        }
    }
}
