// Stand-in for Play Billing's client type (no Play Store here); d is the one client.
package b.a.a.a;

public abstract class c {
    /** Whether the client is connected to the store. */
    public abstract boolean a();
}
