// Stand-in for the ad service's concrete interstitial ad: showing it reports shown, then dismissed, to the kept full-screen callback.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class xn extends InterstitialAd {
    public final String adUnitId;
    public FullScreenAdManager c = new FullScreenAdManager();

    public xn(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void show(Activity activity) {
        if (c == null || c.callback == null) {
            return;
        }
        com.google.android.gms.internal.measurement.k4_2 callback = c.callback.a;
        callback.k();
        callback.m();
    }
}
