/*
 * Screen that offers removal of the ads. Only the Buy button sets a result; any other way out
 * leaves the default RESULT_CANCELED for MainActivity.
 */
package com.pelvodor.premium.hashtags.instagram.and.facebook;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Offers to remove the ads. Buy answers MainActivity with RESULT_OK; back answers nothing.
 */
public class PurchaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);

        findViewById(R.id.btnBuy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result must be set before finish(), or it would not reach the caller.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
