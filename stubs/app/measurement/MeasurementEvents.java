// Stand-in for the measurement SDK's event store: keeps user properties and logged events in memory.
package app.measurement;

import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MeasurementEvents {
    public final Map<String, Object> userProperties = Collections.synchronizedMap(new HashMap<>());
    /** Event name and params, in order. */
    public final List<Pair<String, Bundle>> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    public void setUserProperty(String origin, String name, Object value, long timestamp) {
        userProperties.put(name, value);
    }

    public void logEvent(long timestamp, Bundle params, String origin, String name) {
        loggedEvents.add(Pair.create(name, params));
    }
}
