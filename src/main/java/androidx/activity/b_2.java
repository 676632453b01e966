package androidx.activity;

import android.window.BackEvent;

// Snapshot of a predictive back event.
public final class b_2 {
    public final float a;
    public final float b;
    public final float c;
    public final int d;

    /**
     * The four values are read once here. Later reads and toString use these copies.
     */
    public b_2(BackEvent backEvent) {
        float n = a_2.a.d(backEvent);
        float n2 = a_2.a.e(backEvent);
        float n3 = a_2.a.b(backEvent);
        int n4 = a_2.a.c(backEvent);
        this.a = n;
        this.b = n2;
        this.c = n3;
        this.d = n4;
    }

    @Override
    public final String toString() {
        float n = this.a;
        float n2 = this.b;
        float n3 = this.c;
        int n4 = this.d;
        return "BackEventCompat{touchX=" + n + ", touchY=" + n2 + ", progress=" + n3 + ", swipeEdge=" + n4 + "}";
    }
}
