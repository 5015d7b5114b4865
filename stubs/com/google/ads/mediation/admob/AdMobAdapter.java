// Stand-in for the AdMob mediation adapter: the key of the AdMob network extras in a request.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
