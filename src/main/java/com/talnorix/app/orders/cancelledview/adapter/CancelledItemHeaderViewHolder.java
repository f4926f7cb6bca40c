/*
 * Holds the greyed-out header card of the cancelled-items list: it inflates the card layout and
 * fills its product image, title, quantity, price and remaining-count views. The view fields are
 * assigned by the matching ButterKnife binding, and every setter assumes that binding has already
 * run.
 */
package com.talnorix.app.orders.cancelledview.adapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

import java.math.BigDecimal;

public class CancelledItemHeaderViewHolder extends ImpressionRecyclerView.ImpViewHolder {

  @BindView(R.id.product_image)
  AppCompatImageView productImage;

  @BindView(R.id.tv_mrp)
  RobotoMediumTextView mrpTv;

  @BindView(R.id.tv_qty)
  RobotoMediumTextView quantityTv;

  @BindView(R.id.product_title)
  RobotoMediumTextView productTitle;

  @BindView(R.id.remaining_item_count)
  RobotoBoldTextView remainingItemCount;

  public CancelledItemHeaderViewHolder(View view) {
    super(view);
  }

  public static CancelledItemHeaderViewHolder newInstance(ViewGroup parent) {

    // attachToRoot is false because RecyclerView attaches item views itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_cancelled_item_header, parent, false);
    return new CancelledItemHeaderViewHolder(view);
  }

  public void setProductImage(String url) {
    JtImageLoader.with(productImage.getContext())
        .load(url)
        .into(productImage);

    // Saturation 0 renders the image in greyscale. The filter is set on the ImageView rather than
    // on the loaded bitmap, so it still applies when the image load completes.
    ColorMatrix matrix = new ColorMatrix();
    matrix.setSaturation(0);

    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
    productImage.setColorFilter(filter);
  }

  public void setProductTitle(String productTitle) {
      this.productTitle.setText(productTitle);
  }

  public void setQtyTv(Integer quantity) {
    String key = MessagesManager.getString(R.string._pieces);
    // The quantity is unboxed here, so it must not be null. Quantities of 1 or less, including 0
    // and negatives, use the singular word: 1 gives "1 " plus the singular string, while 3 gives
    // "3 " plus the plural string.
    if (quantity <= 1) {
      key = MessagesManager.getString(R.string._piece);
    }
    this.quantityTv.setText(quantity + " " + key);
  }

  public void setRemainingCount(Integer count) {
    // Null and 0 hide the line entirely; any other value, negative included, makes it visible with
    // the formatted message.
    if (count == null || count == 0) {
      remainingItemCount.setVisibility(View.GONE);
      return;
    }
    remainingItemCount.setVisibility(View.VISIBLE);
    remainingItemCount.setText(MessagesManager.getString(R.string._pcs_will_be_delivered, count));
  }

  public void setTvMrp(BigDecimal tvMrp) {
    // The amount is formatted by Utils.indianPrice and then inserted into the mrp string through
    // the application context, not the view's context.
    this.mrpTv.setText(MainApplication.getContext().getString(R.string.mrp, Utils.indianPrice(tvMrp)));
  }
}
