// Stand-in for Glide's RequestManagerRetriever: one request manager per application context or activity.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

public final class RequestManagerRetriever {
    private final Glide glide;
    private final Map<Context, RequestManager> managers = new WeakHashMap<>();

    RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    /** The request manager for a context: its activity's one when it is an activity, otherwise the application's. */
    public RequestManager get(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("You cannot start a load on a null Context");
        }
        if (context instanceof Activity) {
            return get((Activity) context);
        }
        Context app = context.getApplicationContext();
        return managerFor(app != null ? app : context);
    }

    public RequestManager get(Activity activity) {
        if (activity.isDestroyed()) {
            throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
        }
        return managerFor(activity);
    }

    private synchronized RequestManager managerFor(Context context) {
        RequestManager manager = managers.get(context);
        if (manager == null) {
            manager = new RequestManager(glide, context);
            managers.put(context, manager);
        }
        return manager;
    }
}
