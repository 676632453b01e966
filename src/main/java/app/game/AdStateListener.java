/*
 * Runs when the user earns the reward of a rewarded ad and reveals one word of AppState.puzzle.
 * Mode 0 marks word1 as used, clears rewardedAd1 and passes word1 to showWord2; any other mode
 * does the same with word2 and rewardedAd2. Because the slot is cleared, the next hint request
 * finds no ad until a new one loads.
 */
package app.game;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.measurement.AppState;
import com.ixritro.puzzle.twopicsoneword.GameActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AdStateListener implements OnUserEarnedRewardListener {
    public final int mode;
    public final GameActivity activity;

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // The puzzle is read when the reward arrives, not when the listener is created, so it
        // matches whatever puzzle is current at that moment.
        final GameConfig config = AppState.puzzle;
        final int mode = this.mode;

        switch (mode) {
            case 0: {
                int zeroValue = GameActivity.zeroValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.word1Used = true;
                activity.rewardedAd1 = null;
                activity.showWord2(config.word1);
                return;
            }
            default: {
                int zeroValue = GameActivity.zeroValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.word2Used = true;
                activity.rewardedAd2 = null;
                activity.showWord2(config.word2);
                return;
            }
        }
    }

    public AdStateListener(GameActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
