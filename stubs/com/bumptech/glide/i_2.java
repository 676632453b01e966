// Stand-in for Glide's RequestBuilder: shows its model (a drawable resource id, or an image URL loaded in the background) in an ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class i_2 {
    public final b_2 glide;
    public final j_2 manager;
    public final Class<?> resourceClass;
    public final Context context;
    /** The model: an Integer resource id, or a URL / Uri. */
    public Object e0;
    /** Whether a model was set (load() was called). */
    public boolean f0;

    public i_2(b_2 glide, j_2 manager, Class<?> resourceClass, Context context) {
        this.glide = glide;
        this.manager = manager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    /** into(view): a resource is shown at once; a URL is fetched off the main thread and shown when decoded. */
    public void s(ImageView view) {
        if (view == null) {
            throw new NullPointerException("Argument must not be null");
        }
        if (!f0) {
            throw new IllegalArgumentException("You must call #load() before calling #into()");
        }
        glide.track(view, this);
        Object model = e0;
        if (model == null) {
            return;
        }
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
            return;
        }
        final String source = model.toString();
        glide.loader.execute(() -> {
            Bitmap bitmap = fetch(source);
            if (bitmap == null) {
                return; // failed: the view keeps what it had
            }
            glide.mainHandler.post(() -> {
                if (glide.isCurrent(view, this)) {
                    view.setImageBitmap(bitmap);
                }
            });
        });
    }

    private Bitmap fetch(String source) {
        try {
            Uri uri = Uri.parse(source);
            String scheme = uri.getScheme();
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                try {
                    if (connection.getResponseCode() / 100 != 2) {
                        return null;
                    }
                    try (InputStream in = connection.getInputStream()) {
                        return BitmapFactory.decodeStream(in);
                    }
                } finally {
                    connection.disconnect();
                }
            }
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return in == null ? null : BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
