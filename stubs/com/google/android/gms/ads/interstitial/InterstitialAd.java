// Stand-in for the ad service's interstitial ad (InterstitialAd): no ad is fetched; a load hands the callback an InterstitialAdImpl for any non-empty ad unit id.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.InterstitialAdImpl;

public abstract class InterstitialAd {
    /** Loads an interstitial: posts callback.onAdLoaded(new InterstitialAdImpl), or callback.onAdFailedToLoad(error) for a null or empty ad unit id. */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<InterstitialAd> callback) {
        deliver(adUnitId, new InterstitialAdImpl(adUnitId), callback);
    }

    /** The load rule of every ad kind here: posts callback.onAdLoaded(ad), or callback.onAdFailedToLoad(error) for a null or empty ad unit id. */
    public static <AdT> void deliver(final String adUnitId, final AdT ad, final AdLoadCallback<AdT> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    callback.onAdFailedToLoad(new LoadAdError(1, "Invalid request: the ad unit id is empty."));
                } else {
                    callback.onAdLoaded(ad);
                }
            }
        });
    }

    /** Shows the ad over the activity. */
    public abstract void show(Activity activity);
}
