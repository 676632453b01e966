package androidx.activity;

import android.window.BackEvent;

// Snapshot of a predictive back event.
public final class BackEventCompat {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    /**
     * The four values are read once here. Later reads and toString use these copies.
     */
    public BackEventCompat(BackEvent backEvent) {
        float n = Api34Impl.INSTANCE.touchX(backEvent);
        float n2 = Api34Impl.INSTANCE.touchY(backEvent);
        float n3 = Api34Impl.INSTANCE.progress(backEvent);
        int n4 = Api34Impl.INSTANCE.swipeEdge(backEvent);
        this.touchX = n;
        this.touchY = n2;
        this.progress = n3;
        this.swipeEdge = n4;
    }

    @Override
    public final String toString() {
        float n = this.touchX;
        float n2 = this.touchY;
        float n3 = this.progress;
        int n4 = this.swipeEdge;
        return "BackEventCompat{touchX=" + n + ", touchY=" + n2 + ", progress=" + n3 + ", swipeEdge=" + n4 + "}";
    }
}
