/*
 * Connects the product group details fragment's main and varieties recycler views, toolbar, cart
 * status bar and drawer layouts to its fields. It sends taps on the drawer background to
 * onDrawerBackgroundClicked with the tapped view. The class extends the voice fragment's binding:
 * its constructor calls the parent constructor first, and unbind calls the parent's unbind last.
 */
package com.talnorix.app.productsv2.details;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.browse.ui.customviews.MainVerticalRecyclerView;
import com.talnorix.app.voice.VoiceMvpFragment_ViewBinding;

public class ProductGroupDetailsFragment_ViewBinding extends VoiceMvpFragment_ViewBinding {
  private ProductGroupDetailsFragment target;

  private View drawerBackgroundView;

  @UiThread
  public ProductGroupDetailsFragment_ViewBinding(final ProductGroupDetailsFragment target,
      View source) {
    // The parent binding runs before this class looks up its own views.
    super(target, source);

    this.target = target;

    View view;
    target.mainRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_recycler_view, "field 'mainRecyclerView'", MainVerticalRecyclerView.class);
    target.cartStatusBarContainer = Utils.findRequiredViewAsType(source, R.id.ct_cart_status_bar, "field 'cartStatusBarContainer'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.varietiesRecyclerView = Utils.findRequiredViewAsType(source, R.id.varieties_rv, "field 'varietiesRecyclerView'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.varietiesDrawerLayout = Utils.findRequiredViewAsType(source, R.id.close_drawer_layout, "field 'varietiesDrawerLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.drawer_background, "method 'onDrawerBackgroundClicked'");
    drawerBackgroundView = view;
    // The debouncing listener ignores rapid repeat taps and passes the tapped view on to the
    // fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDrawerBackgroundClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProductGroupDetailsFragment target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRecyclerView = null;
    target.cartStatusBarContainer = null;
    target.toolbar = null;
    target.varietiesRecyclerView = null;
    target.drawerLayout = null;
    target.varietiesDrawerLayout = null;

    drawerBackgroundView.setOnClickListener(null);
    drawerBackgroundView = null;

    // The parent's bindings are released only after this class's fields and listener are cleared.
    super.unbind();
  }
}
