package com.ralrivik.solitaire.adapter.recycler.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder around an item view that is already built, such as a header or footer view.
 */
public class DRViewHolder extends RecyclerView.ViewHolder {

  public DRViewHolder(@NonNull View itemView) {
    super(itemView);
  }

  /**
   * Wraps itemView as given; nothing is inflated or bound here.
   */
  public static DRViewHolder createViewHolder(Context context, View itemView) {
    return new DRViewHolder(itemView);
  }
}
