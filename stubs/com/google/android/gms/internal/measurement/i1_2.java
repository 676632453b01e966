// Stand-in for the Analytics set-user-property task: there is no measurement service to send it to, so it does nothing.
package com.google.android.gms.internal.measurement;

public class i1_2 implements Runnable {
    public i1_2(g1_2 client, String origin, String name, Object value) {
    }

    @Override
    public void run() {
    }
}
