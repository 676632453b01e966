/*
 * Receives the result of loading a rewarded ad and keeps it in one of the activity's two
 * rewarded-ad slots: mode 0 uses rewardedAd1 and any other value uses rewardedAd2. A failed load
 * clears that slot, so AdDialogClickListener then finds null and shows the no-ads toast.
 */
package app.game;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ixritro.puzzle.twopicsoneword.GameActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AdLoadCallback extends com.google.android.gms.ads.AdLoadCallback<RewardedAd> {
    public final int mode;
    public final GameActivity activity;

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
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
    public final void onAdLoaded(RewardedAd ad) {
        int mode = this.mode;
        // Both outer branches repeat the same inner choice, so only mode decides the outcome. For
        // example, mode 1 takes the default path twice and stores the ad in rewardedAd2.
        switch (mode) {
            case 0: {
                switch (mode) {
                    case 0: {
                        Intrinsics.checkNotNullParameter(ad, "ad");
                        activity.rewardedAd1 = ad;
                        break;
                    }
                    default: {
                        Intrinsics.checkNotNullParameter(ad, "ad");
                        activity.rewardedAd2 = ad;
                        break;
                    }
                }
                break;
            }
            default: {
                switch (mode) {
                    case 0: {
                        Intrinsics.checkNotNullParameter(ad, "ad");
                        activity.rewardedAd1 = ad;
                        break;
                    }
                    default: {
                        Intrinsics.checkNotNullParameter(ad, "ad");
                        activity.rewardedAd2 = ad;
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * For the same slot, mode must match the one used by AdDialogClickListener and
     * AdStateListener: 0 for rewardedAd1, 1 for rewardedAd2.
     */
    public AdLoadCallback(GameActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
