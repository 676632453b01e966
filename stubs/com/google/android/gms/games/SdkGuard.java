// Stand-in for the Play Games SDK's internal check that it was set up with an application.
package com.google.android.gms.games;

import android.app.Application;

public final class SdkGuard {
    private SdkGuard() {
    }

    public static void verify(Application application) {
        if (application == null) {
            throw new IllegalStateException("PlayGamesSdk has no application. Ensure that PlayGamesSdk.initialize() has been called.");
        }
    }
}
