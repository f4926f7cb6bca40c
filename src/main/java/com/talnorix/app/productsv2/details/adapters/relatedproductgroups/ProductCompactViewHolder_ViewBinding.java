/*
 * Links ProductCompactViewHolder's title, image and options list fields to their views, and sets a
 * click listener on the options list that calls onOptionsItemRv. unbind clears the fields and
 * removes that listener.
 */
package com.talnorix.app.productsv2.details.adapters.relatedproductgroups;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.productsv2.details.ClickThroughRecyclerView;
import com.talnorix.app.views.RobotoBoldTextView;

public class ProductCompactViewHolder_ViewBinding implements Unbinder {
  private ProductCompactViewHolder target;

  /**
   * Kept so that unbind can remove the click listener after target has been cleared.
   */
  private View optionsView;

  @UiThread
  public ProductCompactViewHolder_ViewBinding(final ProductCompactViewHolder target, View source) {
    this.target = target;

    target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", RobotoBoldTextView.class);
    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", AppCompatImageView.class);
    View view;
    // Looked up as a plain View first, so the same reference serves both the field cast and the
    // click listener; the message names both, for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.options_item_rv, "field 'optionItemsRv' and method 'onOptionsItemRv'");
    target.optionItemsRv = Utils.castView(view, R.id.options_item_rv, "field 'optionItemsRv'", ClickThroughRecyclerView.class);
    optionsView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the first one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionsItemRv();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCompactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productTitle = null;
    target.productImage = null;
    target.optionItemsRv = null;

    optionsView.setOnClickListener(null);
    optionsView = null;
  }
}
