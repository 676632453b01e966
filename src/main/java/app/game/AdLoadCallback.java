package app.game;

import com.google.android.gms.internal.ads.cu;
import com.ixritro.puzzle.twopicsoneword.GameActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Load result for one rewarded-ad slot: mode 0 fills rewardedAd1, and any other mode fills
 * rewardedAd2.
 */
public final class AdLoadCallback extends f4.b_2 {
    public final int mode;
    public final GameActivity activity;

    @Override
    public final void j(t3.l_2 lelad) {
        GameActivity activity = this.activity;
        int mode = this.mode;
        switch (mode) {
            case 0: {
                activity.rewardedAd1 = null;
                break;
            }
            default: {
                activity.rewardedAd2 = null;
                break;
            }
        }
    }

    @Override
    public final void k(Object ad) {
        GameActivity activity = this.activity;
        int mode = this.mode;
        switch (mode) {
            case 0: {
                // Both outer branches run the same inner switch on the same mode, so the result
                // depends only on mode.
                cu rewardedAd = (cu) ad;
                switch (mode) {
                    case 0: {
                        Intrinsics.checkNotNullParameter(rewardedAd, "ad");
                        activity.rewardedAd1 = rewardedAd;
                        break;
                    }
                    default: {
                        Intrinsics.checkNotNullParameter(rewardedAd, "ad");
                        activity.rewardedAd2 = rewardedAd;
                        break;
                    }
                }
                break;
            }
            default: {
                cu rewardedAd = (cu) ad;
                switch (mode) {
                    case 0: {
                        Intrinsics.checkNotNullParameter(rewardedAd, "ad");
                        activity.rewardedAd1 = rewardedAd;
                        break;
                    }
                    default: {
                        Intrinsics.checkNotNullParameter(rewardedAd, "ad");
                        activity.rewardedAd2 = rewardedAd;
                        break;
                    }
                }
                break;
            }
        }
    }

    public AdLoadCallback(GameActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
