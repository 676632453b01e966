package androidx.activity;

import android.window.BackEvent;

// Adapter around the platform BackEvent accessors.
public final class Api34Impl {
    /**
     * This is a single shared instance, and its methods keep no state.
     */
    public static final Api34Impl INSTANCE = new Api34Impl();

    // Read the current touch X coordinate.
    public final float touchX(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    // Read the current touch Y coordinate.
    public final float touchY(BackEvent backEvent) {
        return backEvent.getTouchY();
    }

    // Read the predictive back gesture progress.
    public final float progress(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    // Read which screen edge the back gesture started from.
    public final int swipeEdge(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }

    // Create a platform back event.
    public final BackEvent createOnBackEvent(float n, float n2, float n3, int n4) {
        // The arguments are in the order touchX, touchY, progress, swipeEdge.
        return new BackEvent(n, n2, n3, n4);
    }
}
