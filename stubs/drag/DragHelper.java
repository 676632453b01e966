// Stand-in for androidx ViewDragHelper: continueSettling() advances its scroller, true while still settling.
package drag;

import android.content.Context;
import android.widget.OverScroller;

public class DragHelper {
    public final OverScroller scroller;

    public DragHelper(Context context) {
        this.scroller = new OverScroller(context);
    }

    public boolean continueSettling() {
        return scroller.computeScrollOffset();
    }
}
