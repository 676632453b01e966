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
    public static void a(Context context, final String adUnitId, t3.f_2 request, final f4.b_2 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    callback.j(new t3.l_2(1, "Invalid request: the ad unit id is empty."));
                } else {
                    callback.k(new cu(adUnitId));
                }
            }
        });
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
