// Stand-in for the Play Games AuthenticationResult: whether the player is signed in.
package com.google.android.gms.games;

public final class AuthenticationResult {
    public static final AuthenticationResult AUTHENTICATED = new AuthenticationResult(true);
    public static final AuthenticationResult UNAUTHENTICATED = new AuthenticationResult(false);

    public final boolean authenticated;

    private AuthenticationResult(boolean authenticated) {
        this.authenticated = authenticated;
    }
}
