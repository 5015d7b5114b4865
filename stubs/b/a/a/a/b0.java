// Stand-in for Play Billing's details query timeout: tells the listener the service timed out.
package b.a.a.a;

public class b0 implements Runnable {
    private final k listener;

    public b0(k listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(v.m, null);
    }
}
