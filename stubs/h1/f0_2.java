// Stand-in for androidx RecyclerView.Adapter: item count, holder creation and binding, and a change observable.
package h1;

import android.database.DataSetObservable;

import androidx.recyclerview.widget.RecyclerView;

public abstract class f0_2 {
    /** Observers (the RecyclerView showing this adapter) are told here when the data changed. */
    public final DataSetObservable observable = new DataSetObservable();

    /** Number of items. */
    public abstract int a();

    /** Binds the holder to the item at the position. */
    public abstract void c(e1_2 holder, int position);

    /** Creates a holder for an item view inside the parent. */
    public abstract e1_2 d(RecyclerView parent);
}
