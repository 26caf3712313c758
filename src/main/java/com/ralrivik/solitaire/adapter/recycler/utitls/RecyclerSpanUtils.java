/*
 * Helpers for full-width RecyclerView items. One marks a staggered-grid item as full span. The
 * other replaces a grid manager's span lookup with one that asks a caller-supplied provider,
 * handing it the lookup that was installed before so the provider can delegate to it.
 */
package com.ralrivik.solitaire.adapter.recycler.utitls;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerSpanUtils {
  public static void applyFullSpan(RecyclerView.ViewHolder holder) {
    ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
    // Only staggered-grid layout params carry a full-span flag, so items under any other layout
    // manager are left unchanged.
    if (lp != null
      &&
      lp instanceof StaggeredGridLayoutManager.LayoutParams) {
      StaggeredGridLayoutManager.LayoutParams p =
        (StaggeredGridLayoutManager.LayoutParams) lp;
      p.setFullSpan(true);
    }
  }
  public static void bindSpanSizeLookup(RecyclerView.Adapter adapter,
    RecyclerView recycler,
    final SpanSizeProvider provider)
  {
    // The wrapped adapter is attached first so that any lookup it installs is the one captured
    // below.
    adapter.onAttachedToRecyclerView(recycler);
    RecyclerView.LayoutManager manager = recycler.getLayoutManager();
    if (manager instanceof GridLayoutManager) {
      final GridLayoutManager gridManager = ((GridLayoutManager) manager);
      // Captured before replacement; the provider receives it as the fallback for positions it
      // does not handle itself.
      final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridManager.getSpanSizeLookup();
      gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
        @Override public int getSpanSize(int position)
        {
          return provider.getSpanSize(gridManager, spanSizeLookup, position);
        }
      });
      gridManager.setSpanCount(gridManager.getSpanCount());
    }
  }
  // Decides the span size of a position, given the previously installed lookup
  public interface SpanSizeProvider {
    int getSpanSize(GridLayoutManager gridLayoutManager, GridLayoutManager.SpanSizeLookup spanSizeLookup, int position);
  }
}
