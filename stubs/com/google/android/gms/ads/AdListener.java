/*
 * Stand-in for Google Mobile Ads' AdListener (ad services are not rebuilt here): the callbacks an
 * interstitial ad reports to.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
