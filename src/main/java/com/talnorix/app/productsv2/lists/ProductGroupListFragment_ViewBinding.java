/*
 * Wires the four ButterKnife-annotated views of ProductGroupListFragment to the inflated layout
 * and clears them again, after the parent binding handles the fields it declares.
 */
package com.talnorix.app.productsv2.lists;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.voice.VoiceMvpFragment_ViewBinding;

public class ProductGroupListFragment_ViewBinding extends VoiceMvpFragment_ViewBinding {
  private ProductGroupListFragment target;

  @UiThread
  public ProductGroupListFragment_ViewBinding(ProductGroupListFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'recyclerView'", ImpressionRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emptyPlaceholder = Utils.findRequiredViewAsType(source, R.id.empty_placeholder, "field 'emptyPlaceholder'", TextView.class);
    target.cartStatusBarContainer = Utils.findRequiredViewAsType(source, R.id.ct_cart_status_bar, "field 'cartStatusBarContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductGroupListFragment target = this.target;
    // A second unbind throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.emptyPlaceholder = null;
    target.cartStatusBarContainer = null;

    super.unbind();
  }
}
