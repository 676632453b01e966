// Stand-in for Glide's RequestManager: starts image requests for one context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class j_2 {
    public final b_2 z;
    public final Context A;

    public j_2(b_2 glide, Context context) {
        this.z = glide;
        this.A = context;
    }

    /** load(resourceId): a request for a drawable resource. */
    public i_2 l(Integer resourceId) {
        i_2 request = new i_2(z, this, Drawable.class, A);
        request.e0 = resourceId;
        request.f0 = true;
        return request;
    }
}
