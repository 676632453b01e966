// Stand-in for the Play Games sign-in state; NotificationParams relies on the ordinals 0 to 3.
package games;

public enum AuthState {
    UNINITIALIZED,
    AUTHENTICATING,
    AUTHENTICATED,
    UNAUTHENTICATED
}
