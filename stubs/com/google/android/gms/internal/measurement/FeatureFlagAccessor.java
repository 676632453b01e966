// Stand-in for a measurement SDK feature-flag accessor that is only touched; it reads nothing here.
package com.google.android.gms.internal.measurement;

public final class FeatureFlagAccessor {
    private FeatureFlagAccessor() {
    }

    public static void touch() {
    }
}
