// Stand-in for Play Billing's proxy screen: starts the store's BUY_INTENT and hands its result,
// with the purchases it carries, to the client's result_receiver.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.ResultReceiver;

import b.b.b.a.e.e.b_2;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        try {
            // This starts the buy on every onCreate, also after recreation, unlike Play Billing's
            // activity, which starts it only when savedInstanceState is null.
            startIntentSenderForResult(buyIntent.getIntentSender(), 100, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            b_2.h("ProxyBillingActivity", "Got exception while trying to start a purchase flow: " + e);
            onActivityResult(100, RESULT_CANCELED, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bundle extras = data == null ? null : data.getExtras();
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        receiver.send(b_2.a(extras, "ProxyBillingActivity"), extras);
        finish();
    }
}
