// Stand-in for the Play Games server auth code response: the code string.
package games;

public final class AuthResponse {
    public String value;

    public AuthResponse(String value) {
        this.value = value;
    }
}
