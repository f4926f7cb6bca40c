/*
 * Inflates the product-group list layout and collects its views into one typed holder. bind looks
 * up six IDs in order. Five are required, and a missing one ends the lookups with an exception
 * that names it. loading_gif is optional and is stored as null when absent. The progress bar is
 * wrapped in its own nested binding, and the root is cast to ConstraintLayout.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class FragmentProductGroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ctCartStatusBar;

  @NonNull
  public final RobotoRegularTextView emptyPlaceholder;

  /**
   * May be null, because bind stores whatever the lookup returns without checking; callers must
   * test it before use.
   */
  @Nullable
  public final AppCompatImageView loadingGif;

  @NonNull
  public final ProgressBarLargeBinding progressBar;

  @NonNull
  public final ImpressionRecyclerView rvProductList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind creates instances, after the required lookups pass.
   */
  private FragmentProductGroupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ctCartStatusBar, @NonNull RobotoRegularTextView emptyPlaceholder,
      @Nullable AppCompatImageView loadingGif, @NonNull ProgressBarLargeBinding progressBar,
      @NonNull ImpressionRecyclerView rvProductList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ctCartStatusBar = ctCartStatusBar;
    this.emptyPlaceholder = emptyPlaceholder;
    this.loadingGif = loadingGif;
    this.progressBar = progressBar;
    this.rvProductList = rvProductList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentProductGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false, so the caller receives a detached root to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the layout's root and not the parent. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_product_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductGroupListBinding bind(@NonNull View rootView) {
    // Each required view breaks out to the error below when it is missing.
    int id;
    // id tracks the lookup in progress. For example, if rv_product_list is absent, id holds
    // R.id.rv_product_list when the block breaks.
    missingId: {
      id = R.id.ct_cart_status_bar;
      RelativeLayout ctCartStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (ctCartStatusBar == null) {
        break missingId;
      }

      id = R.id.empty_placeholder;
      RobotoRegularTextView emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.loading_gif;
      // There is no null check, so a missing loading_gif does not abort binding. id is overwritten
      // next, so this ID never appears in an error.
      AppCompatImageView loadingGif = ViewBindings.findChildViewById(rootView, id);

      id = R.id.progress_bar;
      // Looked up as a plain View because it is an included layout's root, wrapped below.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null.
      ProgressBarLargeBinding binding_progressBar = ProgressBarLargeBinding.bind(progressBar);

      id = R.id.rv_product_list;
      ImpressionRecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five required views exist. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentProductGroupListBinding((ConstraintLayout) rootView, ctCartStatusBar,
          emptyPlaceholder, loadingGif, binding_progressBar, rvProductList, toolbar);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
