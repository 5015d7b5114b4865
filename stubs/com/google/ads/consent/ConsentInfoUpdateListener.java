// Stand-in for the ads consent SDK's update listener: a(status) updated, b(reason) failed.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void a(ConsentStatus consentStatus);

    void b(String reason);
}
