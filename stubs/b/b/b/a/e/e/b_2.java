// Stand-in for Play Billing's helper: reads store bundles and logs.
package b.b.b.a.e.e;

import android.os.Bundle;
import android.util.Log;

public class b_2 {
    /** The RESPONSE_CODE of a store bundle: 0 when it has none, 6 (error) for no bundle. */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            h(tag, "No bundle from the billing service.");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null)
            return 0;
        if (code instanceof Integer)
            return (Integer) code;
        h(tag, "The response code is not an int: " + code);
        return 6;
    }

    /** The DEBUG_MESSAGE of a store bundle, "" when it has none. */
    public static String g(Bundle bundle, String tag) {
        Object message = bundle == null ? null : bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }

    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    public static void h(String tag, String message) {
        Log.w(tag, message);
    }
}
