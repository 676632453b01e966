// Stand-in for the Analytics one-shot bundle receiver: awaitBundle waits up to a timeout for the delivered bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class BundleReceiver {
    private final CountDownLatch delivered = new CountDownLatch(1);
    private volatile Bundle bundle;

    /** Delivers the bundle (null for none); only the first delivery counts. */
    public synchronized void deliver(Bundle value) {
        if (delivered.getCount() > 0) {
            bundle = value;
            delivered.countDown();
        }
    }

    /** The delivered bundle, or null when none came within timeoutMs. */
    public Bundle awaitBundle(long timeoutMs) {
        try {
            delivered.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        }
        return bundle;
    }
}
