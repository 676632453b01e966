// Stand-in for androidx ViewDragHelper: continueSettling() advances its scroller, true while still settling.
package androidx.customview.widget;

import android.content.Context;
import android.widget.OverScroller;

public class ViewDragHelper {
    public final OverScroller scroller;

    public ViewDragHelper(Context context) {
        this.scroller = new OverScroller(context);
    }

    public boolean continueSettling() {
        return scroller.computeScrollOffset();
    }
}
