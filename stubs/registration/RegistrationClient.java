// Stand-in for Firebase installations' registration refresh: no registration server here, so nothing is sent.
package registration;

public class RegistrationClient {
    public void refresh(boolean force) {
    }
}
