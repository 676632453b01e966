// Stand-in for the Play Games sign-in request: the sign-in type code and an optional account name.
package games;

public final class AuthRequest {
    public final int signInType;
    public final String accountName;

    public AuthRequest(int signInType, String accountName) {
        this.signInType = signInType;
        this.accountName = accountName;
    }
}
