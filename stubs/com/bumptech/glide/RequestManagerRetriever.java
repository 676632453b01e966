// Stand-in for Glide's RequestManagerRetriever: one request manager per application context or activity.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

public final class RequestManagerRetriever {
    private final b_2 glide;
    private final Map<Context, j_2> managers = new WeakHashMap<>();

    RequestManagerRetriever(b_2 glide) {
        this.glide = glide;
    }

    /** The request manager for a context: its activity's one when it is an activity, otherwise the application's. */
    public j_2 b(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("You cannot start a load on a null Context");
        }
        if (context instanceof Activity) {
            return c((Activity) context);
        }
        Context app = context.getApplicationContext();
        return get(app != null ? app : context);
    }

    public j_2 c(Activity activity) {
        if (activity.isDestroyed()) {
            throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
        }
        return get(activity);
    }

    private synchronized j_2 get(Context context) {
        j_2 manager = managers.get(context);
        if (manager == null) {
            manager = new j_2(glide, context);
            managers.put(context, manager);
        }
        return manager;
    }
}
