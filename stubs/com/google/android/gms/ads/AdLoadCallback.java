// Stand-in for the ad service's load callback (AdLoadCallback): onAdFailedToLoad or onAdLoaded.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(AdT ad) {
    }
}
