/*
 * Listens to full-screen events of the interstitial ad held by GameActivity. Only dismissal acts:
 * it sets activity.interstitialAd to null, so an ad stored by InterstitialLoadCallback is not
 * offered again once shown.
 */
package app.game;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ixritro.puzzle.twopicsoneword.GameActivity;

public final class ActivityAdCallback extends FullScreenContentCallback {
    public final GameActivity activity;

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        activity.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public ActivityAdCallback(GameActivity activity) {
        this.activity = activity;
    }
}
