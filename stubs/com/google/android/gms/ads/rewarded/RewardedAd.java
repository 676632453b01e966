// Stand-in for the ad service's rewarded ad (RewardedAd): no ad is fetched; a load hands the callback an ad for any non-empty ad unit id, and showing it grants the reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class RewardedAd {
    public final String adUnitId;

    public RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads a rewarded ad: posts callback.onAdLoaded(ad), or callback.onAdFailedToLoad(error) for a null or empty ad unit id. */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<RewardedAd> callback) {
        InterstitialAd.deliver(adUnitId, new RewardedAd(adUnitId), callback);
    }

    /** Shows the ad: the user earns the reward, posted to the listener. */
    public void show(Activity activity, final OnUserEarnedRewardListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onUserEarnedReward(new RewardItem("reward", 1));
            }
        });
    }
}
