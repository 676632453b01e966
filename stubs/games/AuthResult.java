// Stand-in for the Play Games auth code result handed to the caller: a status and the code.
package games;

import com.google.android.gms.common.api.Status;

public final class AuthResult {
    public final Status status;
    public final String authCode;

    public AuthResult(Status status, String authCode) {
        this.status = status;
        this.authCode = authCode;
    }
}
