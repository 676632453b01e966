package androidx.activity;

import android.window.BackEvent;

// Adapter around the platform BackEvent accessors.
public final class a_2 {
    /**
     * This is a single shared instance, and its methods keep no state.
     */
    public static final a_2 a = new a_2();

    // Read the current touch X coordinate.
    public final float d(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    // Read the current touch Y coordinate.
    public final float e(BackEvent backEvent) {
        return backEvent.getTouchY();
    }

    // Read the predictive back gesture progress.
    public final float b(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    // Read which screen edge the back gesture started from.
    public final int c(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }

    // Create a platform back event.
    public final BackEvent a(float n, float n2, float n3, int n4) {
        // The arguments are in the order touchX, touchY, progress, swipeEdge.
        return new BackEvent(n, n2, n3, n4);
    }
}
