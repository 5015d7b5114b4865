// Stand-in for Play Billing's details listener: told the details of the asked SKUs.
package b.a.a.a;

import java.util.List;

public interface k {
    void a(g billingResult, List<j> skuDetailsList);
}
