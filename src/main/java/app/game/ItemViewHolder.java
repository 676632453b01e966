package app.game;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder; the view goes to the base constructor (itemView) and the adapter is kept in the adapter field.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public final AppListAdapter adapter;

   public ItemViewHolder(AppListAdapter adapter, View view) {
      super(view);
      this.adapter = adapter;
   }
}
