/*
 * Shows one dot in a row of page indicators. newInstance inflates the item layout into a holder.
 * bindViewsWithData then has Glide load a filled grey circle for the selected position, or a white
 * circle with a grey outline for any other position, center-cropped into the same image view.
 */
package com.talnorix.app.productsv2.productselectionbars;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;

public class ChipIndicatorViewHolder extends ImpressionRecyclerView.ImpViewHolder {

  @BindView(R.id.item_iv)
  AppCompatImageView itemIv;

  private ChipIndicatorViewHolder(View itemView) {
    super(itemView);
  }

  public static ChipIndicatorViewHolder newInstance(ViewGroup parent) {
    // attachToRoot is false because the RecyclerView adds the item view itself once the holder is
    // returned.
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chips_indicator_item, parent, false);
    return new ChipIndicatorViewHolder(v);
  }

  public void bindViewsWithData(boolean isSelected) {

    if (isSelected) {
      Glide.with(itemIv.getContext())
              .load(R.drawable.ic_circle_grey_8dp)
              .centerCrop()
              .into(itemIv);
    } else {
      Glide.with(itemIv.getContext())
              .load(R.drawable.ic_circle_white_outline_grey_8dp)
              .centerCrop()
              .into(itemIv);
    }

  }

}
