package app.game;

import com.google.android.gms.internal.measurement.k4_2;
import com.ixritro.puzzle.twopicsoneword.GameActivity;

public final class ActivityAdCallback extends k4_2 {
    public final GameActivity activity;

    @Override
    public final void k() {
    }

    @Override
    public final void m() {
        activity.interstitialAd = null;
    }

    @Override
    public final void l(s4.l_2 error) {
    }

    public ActivityAdCallback(GameActivity activity) {
        this.activity = activity;
    }
}
