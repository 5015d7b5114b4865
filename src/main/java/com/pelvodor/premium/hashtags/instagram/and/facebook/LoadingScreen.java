/*
 * Shows the loading layout, starts an AssetPreloader, then runs a one-time setup on the object
 * returned by mk2.c() while holding its a_5 lock. A call that finds mobileAds.c already true
 * returns at once. Otherwise it makes calls on the b_4 field, registers listeners, and passes on
 * the e configuration when it is not -1 in both fields. A RemoteException is logged rather than
 * thrown, so the activity still opens.
 */
package com.pelvodor.premium.hashtags.instagram.and.facebook;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import b.b.b.a.a.o;
import b.b.b.a.a.w.c;
import b.b.b.a.b.l.d;
import b.b.b.a.e.a.ai2;
import b.b.b.a.e.a.dj2;
import b.b.b.a.e.a.gn;
import b.b.b.a.e.a.i;
import b.b.b.a.e.a.jl2;
import b.b.b.a.e.a.lk2;
import b.b.b.a.e.a.mk2;
import b.b.b.a.e.a.nk2;
import b.b.b.a.e.a.ok2;
import b.b.b.a.e.a.pa;
import b.b.b.a.e.a.s;
import b.b.b.a.e.a.ua;
import app.submenu.AssetPreloader;

public class LoadingScreen extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The light status bar flag only exists from API 23 (M) onward, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading_screen);

        // The preloader is started before the setup block, so the block's early returns can never
        // skip it.
        AssetPreloader task = new AssetPreloader(this);
        task.start();

        c initListener = new c() {};
        mk2 mobileAds = mk2.c();
        // All reads and writes of mobileAds.c happen under this lock, so two callers cannot both
        // pass the check.
        synchronized (mobileAds.a_5) {
            if (mobileAds.c) {
                return;
            }
            try {
                if (pa.b_4 == null) {
                    pa.b_4 = new pa();
                }
                pa.b_4.b(this, null);
                mobileAds.b(this);
                // This flag is set before the remote calls below. If one of them throws, a later
                // call still returns early at the check.
                mobileAds.c = true;

                mobileAds.b_4.T1(mobileAds.new a_2(initListener, null));
                mobileAds.b_4.d2(new ua());
                mobileAds.b_4.G0();
                dj2 service = mobileAds.b_4;
                lk2 listener = new lk2(mobileAds, this);
                service.r7(null, new b.b.b.a.c.b_2<>(listener));

                // The configuration is skipped only when both fields are -1. For example, a = -1
                // and b = 1 still sends it.
                if (mobileAds.e.a != -1 || mobileAds.e.b != -1) {
                    o configuration = mobileAds.e;
                    try {
                        mobileAds.b_4.Z6(new jl2(configuration));
                    } catch (RemoteException e) {
                        d.b2("Unable to set request configuration parcel.", e);
                    }
                }
                s.a(this);
                i<Boolean> flag = s.v2;
                // This path runs only when the flag read through ai2.j.f is false and
                // mobileAds.a() does not end in "0". It then sets f, posts ok2 with the listener,
                // and leaves early.
                if (!ai2.j.f.a(flag).booleanValue() && !mobileAds.a().endsWith("0")) {
                    d.x2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                    mobileAds.f = new nk2(mobileAds);
                    gn.b_4.post(new ok2(mobileAds, initListener));
                    return;
                }
            } catch (RemoteException e2) {
                d.f2("MobileAdsSettingManager initialization failed", e2);
            }
        }
    }
}
