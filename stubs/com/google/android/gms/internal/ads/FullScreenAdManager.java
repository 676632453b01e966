// Stand-in for the ad service's full-screen ad manager behind an interstitial (the type of xn.c): keeps the full-screen content callback.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class FullScreenAdManager {
    /** The callback set last, or null. */
    public a4.s_2 callback;

    /** Sets the full-screen content callback. */
    public void k2(a4.s_2 callback) throws RemoteException {
        this.callback = callback;
    }
}
