// Stand-in for Firebase messaging's bound-service request: the intent and its completion.
package com.google.firebase.messaging;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

public class ServiceRequest {
    public final Intent intent;
    public final CompletableFuture<Void> completion = new CompletableFuture<>();

    public ServiceRequest(Intent intent) {
        this.intent = intent;
    }
}
