/*
 * Stores the outcome of loading an interstitial ad in activity.interstitialAd: the loaded ad on
 * success and null on failure. ActivityAdCallback clears the field again once a shown ad is
 * dismissed.
 */
package app.game;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixritro.puzzle.twopicsoneword.GameActivity;

public final class InterstitialLoadCallback extends AdLoadCallback<InterstitialAd> {
    public final GameActivity activity;

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.interstitialAd = null;
    }

    public InterstitialLoadCallback(GameActivity activity) {
        this.activity = activity;
    }
}
