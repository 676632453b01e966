// Stand-in for androidx RecyclerView: a scrolling list that creates, binds and shows its adapter's items in columns.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {

    /** Decides how the items are placed; without one nothing is shown. */
    public abstract static class LayoutManager {
        /** Items per row. */
        int columns() {
            return 1;
        }
    }

    // Stand-in for androidx RecyclerView.Adapter: item count, holder creation and binding, and a change observable.
    public abstract static class Adapter {
        /** Observers (the RecyclerView showing this adapter) are told here when the data changed. */
        private final DataSetObservable observable = new DataSetObservable();

        /** Number of items. */
        public abstract int getItemCount();

        /** Binds the holder to the item at the position. */
        public abstract void onBindViewHolder(ViewHolder holder, int position);

        /** Creates a holder for an item view inside the parent. */
        public abstract ViewHolder onCreateViewHolder(RecyclerView parent);

        /** Tells the observers that the data changed. */
        public final void notifyDataSetChanged() {
            observable.notifyChanged();
        }
    }

    // Stand-in for androidx RecyclerView.ViewHolder: holds one item's view.
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    private final LinearLayout rows;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onInvalidated() {
            populate();
        }
    };
    private Adapter adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new ScrollView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.observable.unregisterObserver(observer);
        }
        clearRows();
        holders.clear();
        adapter = newAdapter;
        if (adapter != null) {
            adapter.observable.registerObserver(observer);
        }
        populate();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager manager) {
        layoutManager = manager;
        populate();
    }

    private void clearRows() {
        for (int r = 0; r < rows.getChildCount(); r++) {
            ((ViewGroup) rows.getChildAt(r)).removeAllViews();
        }
        rows.removeAllViews();
    }

    /** Binds every item (reusing holders already made) and lays their views out row by row. */
    private void populate() {
        clearRows();
        if (adapter == null || layoutManager == null) {
            return;
        }
        int count = adapter.getItemCount();
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
        }
        while (holders.size() < count) {
            holders.add(adapter.onCreateViewHolder(this));
        }
        int columns = layoutManager.columns();
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            ViewHolder holder = holders.get(i);
            adapter.onBindViewHolder(holder, i);
            if (i % columns == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                rows.addView(row, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            View item = holder.itemView;
            if (columns > 1) {
                ViewGroup.LayoutParams lp = item.getLayoutParams();
                int height = lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
                row.addView(item, new LinearLayout.LayoutParams(0, height, 1f));
            } else {
                row.addView(item);
            }
        }
    }
}
