/*
 * Extends the base card binding with the normal card's view-details link and add button. The base
 * constructor runs first, so the shared fields are already bound when these are looked up. Taps on
 * the add button reach onAddProductBtn through a debouncing listener. unbind clears these fields
 * and detaches the listener before the base unbind runs.
 */
package com.talnorix.app.products.lists.adapters.newviewholders;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularButton;

public class ProductNormalViewHolderNew_ViewBinding extends BaseProductViewHolderNew_ViewBinding {
  private ProductNormalViewHolderNew target;

  /**
   * Kept so unbind can detach the click listener after the target's field has been nulled.
   */
  private View btnAddProductView;

  @UiThread
  public ProductNormalViewHolderNew_ViewBinding(final ProductNormalViewHolderNew target,
      View source) {
    super(target, source);

    this.target = target;

    target.viewDetailsLayout = Utils.findRequiredViewAsType(source, R.id.tv_view_details_layout, "field 'viewDetailsLayout'", ConstraintLayout.class);
    target.viewDetailsTv = Utils.findRequiredViewAsType(source, R.id.tv_view_details, "field 'viewDetailsTv'", RobotoMediumTextView.class);
    // The button view is looked up once and used for both the field cast and the click listener.
    View view = Utils.findRequiredView(source, R.id.btn_add_product, "field 'btnAddProduct' and method 'onAddProductBtn'");
    target.btnAddProduct = Utils.castView(view, R.id.btn_add_product, "field 'btnAddProduct'", RobotoRegularButton.class);
    btnAddProductView = view;
    // Butter Knife's debouncing listener ignores further taps until the next frame, so a quick
    // double tap adds the product only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddProductBtn();
      }
    });
  }

  @Override
  public void unbind() {
    ProductNormalViewHolderNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewDetailsLayout = null;
    target.viewDetailsTv = null;
    target.btnAddProduct = null;

    // Removing the listener drops the anonymous class's reference to the holder, so the button no
    // longer calls it.
    this.btnAddProductView.setOnClickListener(null);
    this.btnAddProductView = null;

    // The base unbind runs last. It keeps its own target and guard and clears the shared fields.
    super.unbind();
  }
}
