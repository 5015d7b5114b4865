// Stand-in for Play Billing's client. It binds the Play Store's billing service (the store,
// b.b.b.a.e.e.a); none is on this device, so it stays unconnected and billing is unavailable.
package b.a.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class d extends c {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    public final String b_4 = "2.1.0";
    public final x d_3;
    public final Context e;
    public a_2 g;
    /** Supports subscriptions, their update, extra buy params, the newest API, pending purchases. */
    public boolean h, i, j, l, p;
    public String r;
    /** Hands a billing flow's result and purchases to the purchases listener. */
    public final ResultReceiver s;
    public b.b.b.a.e.e.a store;
    private final b.a.a.a.i listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public d(boolean pendingPurchases, Context context, b.a.a.a.i purchasesListener) {
        e = context.getApplicationContext();
        p = pendingPurchases;
        listener = purchasesListener;
        d_3 = new x(e, purchasesListener);
        s = new ResultReceiver(handler) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                listener.a(b.a.a.a.g.a(resultData, "BillingClient"), b.a.a.a.h.a(resultData));
            }
        };
    }

    @Override
    public boolean a() {
        return a == 2 && store != null && g != null;
    }

    /** Tells the purchases listener a result that carries no purchases. */
    public void b(b.a.a.a.g result) {
        listener.a(result, null);
    }

    /** Runs the task off the main thread; onTimeout runs on the main thread if it is not done in time. */
    public <T> Future<T> c(Callable<T> task, long timeoutMillis, final Runnable onTimeout) {
        try {
            final Future<T> future = executor.submit(task);
            if (onTimeout != null)
                handler.postDelayed(() -> {
                    if (!future.isDone()) {
                        future.cancel(true);
                        onTimeout.run();
                    }
                }, timeoutMillis);
            return future;
        } catch (Exception ex) {
            b.b.b.a.e.e.b_2.h("BillingClient", "Async task could not be started: " + ex);
            return null;
        }
    }

    /** The result for a client that is not connected. */
    public b.a.a.a.g e() {
        return a == 0 || a == 3 ? v.l : v.j;
    }

    /** The connection to the store's service; tells its listener once connected. */
    public class a_2 implements ServiceConnection {
        private final e setupListener;

        public a_2(e setupListener, Object unused) {
            this.setupListener = setupListener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // queryLocalInterface alone gives null for a binder from another process, unlike Play
            // Billing's client, which wraps such a binder in a proxy.
            store = (b.b.b.a.e.e.a) binder.queryLocalInterface(b.b.b.a.e.e.a.DESCRIPTOR);
            // The store speaks the newest API.
            h = i = j = l = true;
            a = 2;
            setupListener.a(v.k);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The setup listener is not told here, unlike Play Billing's client, which calls the
            // listener's onBillingServiceDisconnected.
            store = null;
            a = 0;
        }
    }
}
