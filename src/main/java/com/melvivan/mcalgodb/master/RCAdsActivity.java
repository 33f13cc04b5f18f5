package com.melvivan.mcalgodb.master;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.premium.PremiumManager;

/**
 * Base for activities that hold an interstitial ad; nothing is requested when the user is premium.
 */
public abstract class RCAdsActivity extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Premium is checked again when the ad loads, so a user who became premium after
                // the request skips the call below.
                if (mInterstitialAd != null && !PremiumManager.getInstance(RCAdsActivity.this).isPremium()) {
                    mInterstitialAd.show();
                }
            }
        });
        if (!PremiumManager.getInstance(this).isPremium()) {
            requestNewInterstitial();
        }
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(getString(R.string.test_device))
                .addTestDevice(getString(R.string.test_device_2))
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
}
