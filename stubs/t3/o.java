// Stand-in for the ad service's reward listener (OnUserEarnedRewardListener).
package t3;

import com.google.android.gms.internal.ads.ks0;

public interface o {
    void h(ks0 reward);
}
