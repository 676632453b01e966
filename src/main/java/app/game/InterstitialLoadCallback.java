package app.game;

import com.ixritro.puzzle.twopicsoneword.GameActivity;

/**
 * Keeps activity.interstitialAd in step with the last load: the ad on success, null on failure.
 */
public final class InterstitialLoadCallback extends f4.b_2 {
    public final GameActivity activity;

    @Override
    public final void k(Object ad) {
        activity.interstitialAd = (f4.a_2) ad;
    }

    @Override
    public final void j(t3.l_2 lelad) {
        activity.interstitialAd = null;
    }

    public InterstitialLoadCallback(GameActivity activity) {
        this.activity = activity;
    }
}
