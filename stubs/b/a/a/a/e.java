// Stand-in for Play Billing's setup listener: told the result of connecting to the store.
package b.a.a.a;

public interface e {
    void a(g billingResult);
}
