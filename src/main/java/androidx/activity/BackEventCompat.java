/*
 * Copies a platform BackEvent's touch position, progress and swipe edge into immutable fields,
 * each read through Api34Impl, and formats them for logging.
 */
package androidx.activity;

import android.window.BackEvent;

// Snapshot of a predictive back event.
public final class BackEventCompat {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    /**
     * Values are copied once as primitives, and no reference to backEvent is kept.
     */
    public BackEventCompat(BackEvent backEvent) {
        this.touchX = Api34Impl.INSTANCE.touchX(backEvent);
        this.touchY = Api34Impl.INSTANCE.touchY(backEvent);
        this.progress = Api34Impl.INSTANCE.progress(backEvent);
        this.swipeEdge = Api34Impl.INSTANCE.swipeEdge(backEvent);
    }

    @Override
    public final String toString() {
        return "BackEventCompat{touchX=" + touchX + ", touchY=" + touchY + ", progress=" + progress + ", swipeEdge=" + swipeEdge + "}";
    }
}
