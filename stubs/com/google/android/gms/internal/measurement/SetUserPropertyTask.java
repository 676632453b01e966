// Stand-in for the Analytics set-user-property task: there is no measurement service to send it to, so it does nothing.
package com.google.android.gms.internal.measurement;

public class SetUserPropertyTask implements Runnable {
    public SetUserPropertyTask(MeasurementClient client, String origin, String name, Object value) {
    }

    @Override
    public void run() {
    }
}
