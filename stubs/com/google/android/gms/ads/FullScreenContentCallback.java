// Stand-in for the ad service's full-screen content callback (FullScreenContentCallback): shown, dismissed, failed to show, and onAdEvent for another event code.
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public FullScreenContentCallback() {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdEvent(int code) {
    }
}
