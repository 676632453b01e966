// Stand-in for Firebase Cloud Messaging's posted runnable: kind 11 handles a notification-open intent.
package com.google.firebase.messaging;

import android.content.Intent;

import app.games.internal.ActivityLifecycleHandler;

public final class HandlerTask implements Runnable {
    private final int kind;
    private final Object arg;

    public HandlerTask(Object owner, int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 11) {
            ActivityLifecycleHandler.handleAnalyticsIntent((Intent) arg);
        }
    }
}
