// Stand-in for Glide's RequestBuilder: shows its model (a drawable resource id, or an image URL loaded in the background) in an ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class RequestBuilder {
    public final Glide glide;
    public final RequestManager manager;
    public final Class<?> resourceClass;
    public final Context context;
    /** The model: an Integer resource id, or a URL / Uri. */
    public Object model;
    /** Whether a model was set (load() was called). */
    public boolean isModelSet;

    public RequestBuilder(Glide glide, RequestManager manager, Class<?> resourceClass, Context context) {
        this.glide = glide;
        this.manager = manager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    /** A resource is shown at once; a URL is fetched off the main thread and shown when decoded. */
    public void into(ImageView view) {
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
            return;
        }
        final String source = String.valueOf(model);
        glide.loader.execute(() -> {
            Bitmap bitmap = fetch(source);
            if (bitmap != null) {
                glide.mainHandler.post(() -> view.setImageBitmap(bitmap));
            }
        });
    }

    /** The decoded image at the URL, or null when it can't be had (the view then keeps what it had). */
    private static Bitmap fetch(String source) {
        try (InputStream in = new URL(source).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
