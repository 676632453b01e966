// Stand-in for Firebase installations' registration refresh: no registration server here, so nothing is sent.
package com.google.firebase.installations;

public class FirebaseInstallations {
    public void refresh(boolean force) {
    }
}
