// Stand-in for the ad service's reward item (RewardItem): a reward type and amount.
package com.google.android.gms.internal.ads;

public final class ks0 {
    public final String type;
    public final int amount;

    public ks0(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
