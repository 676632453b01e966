// Stand-in for the ads SDK's measurement manager (MeasurementManager): registers sources and triggers, reports its status.
package androidx.privacysandbox.ads.adservices.measurement;

import android.net.Uri;
import android.view.InputEvent;

public interface MeasurementManager {
    void registerSource(Uri uri, InputEvent inputEvent);

    void registerTrigger(Uri uri);

    Object getMeasurementApiStatus();
}
