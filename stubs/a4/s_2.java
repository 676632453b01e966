// Stand-in for the ad service's wrapper around a full-screen content callback.
package a4;

import com.google.android.gms.internal.measurement.k4_2;

public final class s_2 {
    public final k4_2 a;

    public s_2(k4_2 callback) {
        this.a = callback;
    }
}
