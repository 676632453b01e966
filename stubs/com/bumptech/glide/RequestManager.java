// Stand-in for Glide's RequestManager: starts image requests for one context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class RequestManager {
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    /** A request for a drawable resource. */
    public RequestBuilder load(Integer resourceId) {
        RequestBuilder request = new RequestBuilder(glide, this, Drawable.class, context);
        request.model = resourceId;
        request.isModelSet = true;
        return request;
    }
}
