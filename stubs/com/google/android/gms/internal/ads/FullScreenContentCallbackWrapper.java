// Stand-in for the ad service's wrapper around a full-screen content callback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenContentCallbackWrapper {
    public final FullScreenContentCallback contentCallback;

    public FullScreenContentCallbackWrapper(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }
}
