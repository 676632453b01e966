// Stand-in for the Play Games AuthenticationResult: whether the player is signed in.
package com.google.android.gms.internal.ads;

public final class er1 {
    public static final er1 E = new er1(true);
    public static final er1 F = new er1(false);

    public final boolean authenticated;

    private er1(boolean authenticated) {
        this.authenticated = authenticated;
    }
}
