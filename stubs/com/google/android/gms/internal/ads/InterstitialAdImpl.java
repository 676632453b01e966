// Stand-in for the ad service's concrete interstitial ad: showing it reports shown, then dismissed, to the kept full-screen callback.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdImpl extends InterstitialAd {
    public final String adUnitId;
    public FullScreenAdManager adManager = new FullScreenAdManager();

    public InterstitialAdImpl(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void show(Activity activity) {
        if (adManager == null || adManager.callback == null) {
            return;
        }
        FullScreenContentCallback callback = adManager.callback.contentCallback;
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }
}
