// Stand-in for androidx RecyclerView.ViewHolder: holds one item's view.
package h1;

import android.view.View;

public class e1_2 {
    public final View a;

    public e1_2(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.a = itemView;
    }
}
