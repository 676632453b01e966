// Stand-in for the ad service's banner size (AdSize): a width and height in dp.
package com.google.android.gms.ads;

public final class AdSize {
    public final int widthDp;
    public final int heightDp;

    public AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
