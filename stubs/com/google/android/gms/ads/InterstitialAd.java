/*
 * Stand-in for Google Mobile Ads' InterstitialAd (ad services are not rebuilt here): a request is
 * written to the log under the tag "Ads"; no ad server answers, so no ad ever loads or shows.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("Ads", "interstitial requested: " + adUnitId + " " + adRequest);
    }

    public void show() {
        Log.i("Ads", "no interstitial loaded for " + adUnitId);
    }
}
