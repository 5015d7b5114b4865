// Stand-in for Google Mobile Ads' banner view: keeps the request it loads and shows a plain
// banner in place of an ad (no network).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import b.b.b.a.a.e;

public class AdView extends FrameLayout {
    /** The request of the banner shown, null when none is. */
    public e request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the banner for the request. */
    public void b(e adRequest) {
        // Nothing is fetched or checked here; Google Mobile Ads' loadAd throws when ad size or ad
        // unit id is unset.
        request = adRequest;
        removeAllViews();
        TextView banner = new TextView(getContext());
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.BLACK);
        banner.setBackgroundColor(Color.LTGRAY);
        banner.setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
        addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Ends the banner: it is gone. */
    public void a() {
        request = null;
        removeAllViews();
        setVisibility(GONE);
    }
}
