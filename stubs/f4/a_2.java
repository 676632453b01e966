// Stand-in for the ad service's interstitial ad (InterstitialAd): no ad is fetched; a load hands the callback an xn for any non-empty ad unit id.
package f4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.xn;

public abstract class a_2 {
    /** Loads an interstitial: posts callback.k(new xn), or callback.j(error) for a null or empty ad unit id. */
    public static void a(Context context, String adUnitId, com.google.android.gms.ads.AdRequest request, b_2 callback) {
        deliver(adUnitId, new xn(adUnitId), callback);
    }

    /** The load rule of every ad kind here: posts callback.k(ad), or callback.j(error) for a null or empty ad unit id. */
    public static void deliver(final String adUnitId, final Object ad, final b_2 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    callback.j(new t3.l_2(1, "Invalid request: the ad unit id is empty."));
                } else {
                    callback.k(ad);
                }
            }
        });
    }

    /** Shows the ad over the activity. */
    public abstract void b(Activity activity);
}
