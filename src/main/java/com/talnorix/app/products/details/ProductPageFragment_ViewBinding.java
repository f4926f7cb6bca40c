/*
 * Connects four views of ProductPageFragment to widgets found in a layout root, and later clears
 * them. The constructor lets the parent binding bind its own views first, keeps the target, and
 * then looks up each widget by id and expected class. unbind releases this class's fields before
 * it hands off to the parent.
 */
package com.talnorix.app.products.details;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.browse.ui.customviews.MainVerticalRecyclerView;
import com.talnorix.app.voice.VoiceMvpFragment_ViewBinding;

public class ProductPageFragment_ViewBinding extends VoiceMvpFragment_ViewBinding {
  /**
   * Non-null from construction until the first unbind, which uses null here to mean the bindings
   * are already cleared.
   */
  private ProductPageFragment target;

  @UiThread
  public ProductPageFragment_ViewBinding(ProductPageFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the given
    // class, and the quoted field name appears in that error.
    target.mainRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_recycler_view, "field 'mainRecyclerView'", MainVerticalRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.cartStatusBarContainer = Utils.findRequiredViewAsType(source, R.id.ct_cart_status_bar, "field 'cartStatusBarContainer'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProductPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a second unbind fail at the check above rather
    // than repeat the work.
    this.target = null;

    target.mainRecyclerView = null;
    target.progressBar = null;
    target.cartStatusBarContainer = null;
    target.toolbar = null;

    // The parent releases its views only after this class has released its own.
    super.unbind();
  }
}
