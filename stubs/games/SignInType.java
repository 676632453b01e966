// Stand-in for the Play Games sign-in type.
package games;

public enum SignInType {
    AUTOMATIC
}
