package app.game;

import android.view.View;

import h1.e1_2;

/**
 * Row holder; the view goes to the base constructor and the adapter is kept in holder.
 */
public final class ItemViewHolder extends e1_2 {
   public final AppListAdapter holder;

   public ItemViewHolder(AppListAdapter adapter, View view) {
      super(view);
      this.holder = adapter;
   }
}
