/*
 * Fills CompleteBrowsePageFragment's view fields with ButterKnife's internal helpers after the
 * base VoiceMvpFragment_ViewBinding binds its own. Required views are looked up with
 * findRequiredViewAsType, while title, subTitle, backgroundImage and pageLogo use the optional
 * lookup and can end up null. unbind nulls every field this class sets and can succeed only once;
 * a second call throws IllegalStateException.
 */
package com.talnorix.app.browse.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talnorix.app.R;
import com.talnorix.app.browse.ui.customviews.MainVerticalRecyclerView;
import com.talnorix.app.voice.VoiceMvpFragment_ViewBinding;

public class CompleteBrowsePageFragment_ViewBinding extends VoiceMvpFragment_ViewBinding {
  /**
   * unbind sets this to null, and that null is what marks the bindings as already cleared.
   */
  private CompleteBrowsePageFragment target;

  @UiThread
  public CompleteBrowsePageFragment_ViewBinding(CompleteBrowsePageFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mainVerticalRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_vertical_recycler_view, "field 'mainVerticalRecyclerView'", MainVerticalRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emptyPlaceholder = Utils.findRequiredViewAsType(source, R.id.empty_placeholder, "field 'emptyPlaceholder'", TextView.class);
    // Optional lookups match the @Nullable fields of the fragment, so a layout without these ids
    // still binds.
    target.title = Utils.findOptionalViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findOptionalViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    // headerView is fetched with a plain findViewById, so it is null when absent and gets no type
    // check.
    target.headerView = source.findViewById(R.id.header_view);
    target.backgroundImage = Utils.findOptionalViewAsType(source, R.id.background_image, "field 'backgroundImage'", ImageView.class);
    target.pageLogo = Utils.findOptionalViewAsType(source, R.id.page_logo, "field 'pageLogo'", ImageView.class);
    target.cartStatusBarContainer = Utils.findRequiredViewAsType(source, R.id.ct_cart_status_bar, "field 'cartStatusBarContainer'", RelativeLayout.class);
    target.headerHolder = Utils.findRequiredViewAsType(source, R.id.header_holder, "field 'headerHolder'", FrameLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  public void unbind() {
    CompleteBrowsePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the guard above.
    this.target = null;

    target.mainVerticalRecyclerView = null;
    target.toolbar = null;
    target.emptyPlaceholder = null;
    target.title = null;
    target.subTitle = null;
    target.appBarLayout = null;
    target.headerView = null;
    target.backgroundImage = null;
    target.pageLogo = null;
    target.cartStatusBarContainer = null;
    target.headerHolder = null;
    target.collapsingToolbarLayout = null;

    // The base binding's fields are released only after this subclass has nulled its own.
    super.unbind();
  }
}
