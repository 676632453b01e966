// Stand-in for the ad service's full-screen ad manager behind an interstitial (the type of InterstitialAdImpl.adManager): keeps the full-screen content callback.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class FullScreenAdManager {
    /** The callback set last, or null. */
    public FullScreenContentCallbackWrapper callback;

    /** Sets the full-screen content callback. */
    public void setFullScreenContentCallback(FullScreenContentCallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }
}
