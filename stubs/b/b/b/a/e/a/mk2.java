// Stand-in for Google Mobile Ads' settings manager: one per process, with a plain in-process ads service.
package b.b.b.a.e.a;

import android.content.Context;

import b.b.b.a.a.o;
import b.b.b.a.a.w.c;

public class mk2 {
    private static mk2 instance;
    public final Object a_5 = new Object();
    /** Whether the set-up ran. */
    public boolean c;
    public dj2 b_4;
    /** The initialization listener, once the service is initialized. */
    public a_2 d;
    public o e = new o();
    public nk2 f;
    private a_2 listener;

    public static synchronized mk2 c() {
        if (instance == null)
            instance = new mk2();
        return instance;
    }

    /** The version of the ads service. */
    public String a() {
        return "19.2.0";
    }

    public void b(Context context) {
        if (b_4 != null)
            return;
        b_4 = new dj2() {
            public void T1(a_2 initListener) {
                listener = initListener;
            }

            public void d2(ua adapterCreator) {
            }

            public void G0() {
                d = listener;
            }

            public void r7(String applicationCode, b.b.b.a.c.b_2<? extends Runnable> task) {
                task.a.run();
            }

            public void Z6(jl2 configuration) {
                // the configuration came from e, which keeps it
            }
        };
    }

    public class a_2 {
        public final c a;

        public a_2(c listener, Object unused) {
            a = listener;
        }
    }
}
