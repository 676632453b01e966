// Stand-in for Glide (Glide.get): the image loader singleton with its request-manager retriever and loader threads.
package com.bumptech.glide;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class b_2 {
    private static volatile b_2 instance;

    public final RequestManagerRetriever E;
    /** Context the loader was first asked with (the application context). */
    public final Context context;
    final ExecutorService loader = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "glide-source");
        t.setDaemon(true);
        return t;
    });
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    private b_2(Context context) {
        this.context = context;
        this.E = new RequestManagerRetriever(this);
    }

    public static b_2 b(Context context) {
        if (instance == null) {
            synchronized (b_2.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new b_2(app != null ? app : context);
                }
            }
        }
        return instance;
    }
}
