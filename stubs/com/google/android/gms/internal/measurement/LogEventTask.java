// Stand-in for the Analytics logEvent task: when run it adds itself (origin, name, params) to its client's loggedEvents.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class LogEventTask implements Runnable {
    public final MeasurementClient client;
    /** Null for events the app logs itself. */
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean flag;

    public LogEventTask(MeasurementClient client, String origin, String name, Bundle params, boolean flag) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.flag = flag;
    }

    @Override
    public void run() {
        client.loggedEvents.add(this);
    }
}
