/*
 * Collects typed references to the product list screen's views: a toolbar, the product
 * RecyclerView, a drawer layout with primary and secondary panels, filter lists, two floating
 * buttons and two nested progress-bar bindings. Callers get an instance only through inflate or
 * bind; inflate builds the tree from the fragment_product_list layout and hands its root to bind.
 * bind looks up each child in a fixed order, wrapping the two progress-bar views in their own
 * ProgressBarLargeBinding, and throws on the first required view that is absent. Every field
 * except loadingGif is checked for null before construction, so only that one may be null
 * afterwards.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class FragmentProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ctCartStatusBar;

  @NonNull
  public final View drawerBackground;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RobotoRegularTextView emptyPlaceholder;

  @NonNull
  public final FloatingActionButton fabFilter;

  @NonNull
  public final FloatingActionButton fabVoice;

  @NonNull
  public final FrameLayout layoutFilterClose;

  /**
   * The only nullable field: bind does not check this lookup, so a layout without the view still
   * binds, and callers must test for null before using it.
   */
  @Nullable
  public final AppCompatImageView loadingGif;

  @NonNull
  public final ConstraintLayout primaryDrawer;

  /**
   * Holds a nested binding rather than the raw view, so the progress bar's own children are
   * reached through this object.
   */
  @NonNull
  public final ProgressBarLargeBinding progressBar;

  @NonNull
  public final ProgressBarLargeBinding progressBarFilter;

  @NonNull
  public final RecyclerView rvFilterValues;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final ImpressionRecyclerView rvProductList;

  @NonNull
  public final RecyclerView rvSelectedFilters;

  @NonNull
  public final ConstraintLayout secondaryDrawer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoBoldTextView tvFilters;

  @NonNull
  public final RobotoRegularTextView tvSkip;

  @NonNull
  public final View viewExtra;

  /**
   * Private, so every instance comes from bind after the required views have been found.
   */
  private FragmentProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ctCartStatusBar, @NonNull View drawerBackground,
      @NonNull DrawerLayout drawerLayout, @NonNull RobotoRegularTextView emptyPlaceholder,
      @NonNull FloatingActionButton fabFilter, @NonNull FloatingActionButton fabVoice,
      @NonNull FrameLayout layoutFilterClose, @Nullable AppCompatImageView loadingGif,
      @NonNull ConstraintLayout primaryDrawer, @NonNull ProgressBarLargeBinding progressBar,
      @NonNull ProgressBarLargeBinding progressBarFilter, @NonNull RecyclerView rvFilterValues,
      @NonNull RecyclerView rvFilters, @NonNull ImpressionRecyclerView rvProductList,
      @NonNull RecyclerView rvSelectedFilters, @NonNull ConstraintLayout secondaryDrawer,
      @NonNull Toolbar toolbar, @NonNull RobotoBoldTextView tvFilters,
      @NonNull RobotoRegularTextView tvSkip, @NonNull View viewExtra) {
    this.rootView = rootView;
    this.ctCartStatusBar = ctCartStatusBar;
    this.drawerBackground = drawerBackground;
    this.drawerLayout = drawerLayout;
    this.emptyPlaceholder = emptyPlaceholder;
    this.fabFilter = fabFilter;
    this.fabVoice = fabVoice;
    this.layoutFilterClose = layoutFilterClose;
    this.loadingGif = loadingGif;
    this.primaryDrawer = primaryDrawer;
    this.progressBar = progressBar;
    this.progressBarFilter = progressBarFilter;
    this.rvFilterValues = rvFilterValues;
    this.rvFilters = rvFilters;
    this.rvProductList = rvProductList;
    this.rvSelectedFilters = rvSelectedFilters;
    this.secondaryDrawer = secondaryDrawer;
    this.toolbar = toolbar;
    this.tvFilters = tvFilters;
    this.tvSkip = tvSkip;
    this.viewExtra = viewExtra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. The addView below does the attaching, and
    // it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and the first null breaks out with id set to that view's
    // resource. So the exception names the earliest missing view: if both fab_voice and toolbar
    // were absent, the message would name fab_voice.
    missingId: {
      id = R.id.ct_cart_status_bar;
      RelativeLayout ctCartStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (ctCartStatusBar == null) {
        break missingId;
      }

      id = R.id.drawer_background;
      View drawerBackground = ViewBindings.findChildViewById(rootView, id);
      if (drawerBackground == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.empty_placeholder;
      RobotoRegularTextView emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.fab_filter;
      FloatingActionButton fabFilter = ViewBindings.findChildViewById(rootView, id);
      if (fabFilter == null) {
        break missingId;
      }

      id = R.id.fab_voice;
      FloatingActionButton fabVoice = ViewBindings.findChildViewById(rootView, id);
      if (fabVoice == null) {
        break missingId;
      }

      id = R.id.layout_filter_close;
      FrameLayout layoutFilterClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterClose == null) {
        break missingId;
      }

      // id is reassigned here but no null check follows, so a missing loading_gif never reaches
      // the error path, and the next lookup overwrites id.
      id = R.id.loading_gif;
      AppCompatImageView loadingGif = ViewBindings.findChildViewById(rootView, id);

      id = R.id.primary_drawer;
      ConstraintLayout primaryDrawer = ViewBindings.findChildViewById(rootView, id);
      if (primaryDrawer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Looked up as a plain View because the field stores a nested binding. The null check comes
      // before wrapping, so a missing view is reported under progress_bar's own id.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarLargeBinding binding_progressBar = ProgressBarLargeBinding.bind(progressBar);

      id = R.id.progress_bar_filter;
      View progressBarFilter = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFilter == null) {
        break missingId;
      }
      // Wrapped separately from the one above, so this field refers to the view found under
      // progress_bar_filter, not progress_bar.
      ProgressBarLargeBinding binding_progressBarFilter = ProgressBarLargeBinding.bind(progressBarFilter);

      id = R.id.rv_filter_values;
      RecyclerView rvFilterValues = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterValues == null) {
        break missingId;
      }

      id = R.id.rv_filters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      ImpressionRecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.rv_selected_filters;
      RecyclerView rvSelectedFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedFilters == null) {
        break missingId;
      }

      id = R.id.secondary_drawer;
      ConstraintLayout secondaryDrawer = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDrawer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_filters;
      RobotoBoldTextView tvFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvFilters == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      RobotoRegularTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.view_extra;
      View viewExtra = ViewBindings.findChildViewById(rootView, id);
      if (viewExtra == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several neighbours share
      // a type (three RecyclerView, two FloatingActionButton, two ProgressBarLargeBinding, two
      // ConstraintLayout), so a swap would still compile but would put views in the wrong fields.
      // The root cast expects a ConstraintLayout.
      return new FragmentProductListBinding((ConstraintLayout) rootView, ctCartStatusBar,
          drawerBackground, drawerLayout, emptyPlaceholder, fabFilter, fabVoice, layoutFilterClose,
          loadingGif, primaryDrawer, binding_progressBar, binding_progressBarFilter, rvFilterValues,
          rvFilters, rvProductList, rvSelectedFilters, secondaryDrawer, toolbar, tvFilters, tvSkip,
          viewExtra);
    }
    // Reached only through a break; id holds the view that failed, and it is turned into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
