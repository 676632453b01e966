// Stand-in for the ad service's rewarded ad (RewardedAd): no ad is fetched; a load hands the callback an ad for any non-empty ad unit id, and showing it grants the reward.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class cu {
    public final String adUnitId;

    public cu(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads a rewarded ad: posts callback.k(ad), or callback.j(error) for a null or empty ad unit id. */
    public static void a(Context context, String adUnitId, com.google.android.gms.ads.AdRequest request, f4.b_2 callback) {
        f4.a_2.deliver(adUnitId, new cu(adUnitId), callback);
    }

    /** Shows the ad: the user earns the reward, posted to the listener. */
    public void b(Activity activity, final t3.o listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.h(new ks0("reward", 1));
            }
        });
    }
}
