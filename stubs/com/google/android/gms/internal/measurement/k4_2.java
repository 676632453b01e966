// Stand-in for the ad service's full-screen content callback (FullScreenContentCallback): k = shown, m = dismissed, l = failed to show, o = another event code.
package com.google.android.gms.internal.measurement;

public class k4_2 {
    public k4_2() {
    }

    public void k() {
    }

    public void m() {
    }

    public void l(s4.l_2 error) {
    }

    public void o(int code) {
    }
}
