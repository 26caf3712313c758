/*
 * Wraps an adapter so fixed header views come before its items and footer views after them. With h
 * headers and n inner items, positions [0, h) are headers, [h, h+n) map to inner position minus h,
 * and the rest are footers. Each header or footer gets its own view type from a base constant plus
 * its insertion index, and onCreateViewHolder finds the view again by that type. On grid and
 * staggered-grid managers, headers and footers take the full width.
 */
package com.ralrivik.solitaire.adapter.recycler.wrapper;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivik.solitaire.adapter.recycler.base.DRViewHolder;
import com.ralrivik.solitaire.adapter.recycler.utitls.RecyclerSpanUtils;

public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Header types are 100000 + index; an inner adapter view type in this range would be taken for a
   * header while such a header exists.
   */
  private static final int headerBaseType = 100000;
  /**
   * Footer types start at 200000, so more than 100000 headers would reach into footer keys.
   */
  private static final int footerBaseType = 200000;
  private RecyclerView.Adapter innerAdapter;
  private SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();
  private SparseArrayCompat<View> footerViews = new SparseArrayCompat<>();

  public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
    this.innerAdapter = adapter;
  }

  private int getInnerItemCount() {
    return innerAdapter.getItemCount();
  }

  private boolean isFooterPosition(int position) {
    // Example: with 2 headers and 5 inner items, positions 7 and above are footers.
    return (position >= getHeaderCount() + getInnerItemCount());
  }

  private boolean isHeaderPosition(int position) {
    return position < getHeaderCount();
  }

  public void addFooterView(View view) {
    // The key is the current size, so the first footer gets 200000 and the next 200001. Keys
    // ascend in insertion order, and keyAt(i) returns the i-th footer added.
    footerViews.put(footerViews.size() + footerBaseType, view);
  }

  public void addHeaderView(View view) {
    headerViews.put(headerViews.size() + headerBaseType, view);
  }

  public int getFooterCount() {return footerViews.size();}

  @Override public int getItemCount() {
    return getHeaderCount() + getFooterCount() + getInnerItemCount();
  }

  @Override public int getItemViewType(int position) {
    if (isHeaderPosition(position)) {
      // Header keys are sorted in insertion order, so the position itself indexes the right
      // header.
      return headerViews.keyAt(position);
    }
    if (isFooterPosition(position)) {
      // Example: 2 headers, 5 items, position 8 gives footer index 1, type 200001.
      return footerViews.keyAt(position - getHeaderCount() - getInnerItemCount());
    }
    return innerAdapter.getItemViewType(position - getHeaderCount());
  }

  public int getHeaderCount() {return headerViews.size();}

  @Override
  public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    RecyclerSpanUtils.bindSpanSizeLookup(innerAdapter, recyclerView,
      new RecyclerSpanUtils.SpanSizeProvider() {
      @Override public int getSpanSize(GridLayoutManager gridLayoutManager, GridLayoutManager.SpanSizeLookup spanSizeLookup, int position) {
        // Header and footer rows span every column. Other positions ask the previously installed
        // lookup with the header offset removed, or take 1 column if there is none.
        int viewType = getItemViewType(position);
        if (headerViews.get(viewType) != null) {
          return gridLayoutManager.getSpanCount();
        } else if (footerViews.get(viewType) != null) {
          return gridLayoutManager.getSpanCount();
        }
        if (spanSizeLookup != null) {
          return spanSizeLookup.getSpanSize(position - getHeaderCount());
        }
        return 1;
      }
    });
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // Header and footer views arrive fully built, so there is nothing to bind for them.
    if (isHeaderPosition(position)) {return;}
    if (isFooterPosition(position)) {return;}
    innerAdapter.onBindViewHolder(holder, position - getHeaderCount());
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (headerViews.get(viewType) != null) {
      return DRViewHolder.createViewHolder(parent.getContext(), headerViews.get(viewType));
    } else if (footerViews.get(viewType) != null) {
      return DRViewHolder.createViewHolder(parent.getContext(), footerViews.get(viewType));
    }
    return innerAdapter.onCreateViewHolder(parent, viewType);
  }

  @Override
  public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
    innerAdapter.onViewAttachedToWindow(holder);
    // Staggered grids have no span lookup, so header and footer rows are made full width through
    // their layout params when they attach.
    int position = holder.getLayoutPosition();
    if (isHeaderPosition(position) || isFooterPosition(position)) {
      RecyclerSpanUtils.applyFullSpan(holder);
    }
  }
}
