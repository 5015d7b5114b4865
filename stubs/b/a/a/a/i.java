// Stand-in for Play Billing's purchases-updated listener.
package b.a.a.a;

import java.util.List;

public interface i {
    void a(g billingResult, List<h> purchases);
}
