// Stand-in for Glide (Glide.get): the image loader singleton with its request-manager retriever and loader threads.
package com.bumptech.glide;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Glide {
    private static volatile Glide instance;

    private final RequestManagerRetriever requestManagerRetriever;
    /** Context the loader was first asked with (the application context). */
    public final Context context;
    /**
     * Loads run on a fixed pool of two daemon threads named glide-source, while Glide sizes its
     * source executor from the device's processor count.
     */
    final ExecutorService loader = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "glide-source");
        t.setDaemon(true);
        return t;
    });
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Glide(Context context) {
        this.context = context;
        this.requestManagerRetriever = new RequestManagerRetriever(this);
    }

    public static Glide get(Context context) {
        if (instance == null) {
            synchronized (Glide.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new Glide(app != null ? app : context);
                }
            }
        }
        return instance;
    }

    public RequestManagerRetriever getRequestManagerRetriever() {
        return requestManagerRetriever;
    }
}
