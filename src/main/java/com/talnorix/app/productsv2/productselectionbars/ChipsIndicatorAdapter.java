/*
 * Supplies the row of indicator dots. It reports totalCount items, creates each one as a
 * ChipIndicatorViewHolder, and marks as selected only the position equal to the index given at
 * construction. Neither value changes after construction, so showing a new selection needs a new
 * adapter.
 */
package com.talnorix.app.productsv2.productselectionbars;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talnorix.app.views.ImpressionRecyclerView;

public class ChipsIndicatorAdapter extends ImpressionRecyclerView.ImpressionAdapter<ImpressionRecyclerView.ImpViewHolder> {
  private int totalCount;
  private int selectedItemPosition;

  public ChipsIndicatorAdapter(int totalCount, int selected) {
    this.totalCount = totalCount;
    this.selectedItemPosition = selected;
  }

  @Override
  public int getItemCount() {
    return totalCount;
  }

  @Override
  public void onBindViewHolder(@NonNull ImpressionRecyclerView.ImpViewHolder impViewHolder, int position) {
    // The cast holds because onCreateViewHolder never returns another holder type. A selected
    // index outside 0..totalCount-1, such as -1, leaves every dot in the outline style.
    ChipIndicatorViewHolder productGroupViewHolder = (ChipIndicatorViewHolder) impViewHolder;
    productGroupViewHolder.bindViewsWithData(position == selectedItemPosition);
  }

  @NonNull
  @Override
  public ImpressionRecyclerView.ImpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return ChipIndicatorViewHolder.newInstance(parent);
  }
}
