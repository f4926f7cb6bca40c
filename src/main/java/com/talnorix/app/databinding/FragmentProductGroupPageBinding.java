/*
 * Inflates the product-group page layout and gathers its thirteen views into one typed holder.
 * Eleven are plain view references, and two, the progress bar and the voice button, are nested
 * bindings built from included layouts' roots. bind checks IDs in a fixed order and stops at the
 * first required one that is missing, then throws with its name. loading_gif is the only optional
 * view and is kept as null when absent. The root is cast to CoordinatorLayout, and the
 * DrawerLayout is found as a descendant by ID rather than used as the root.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.browse.ui.customviews.MainVerticalRecyclerView;
import com.talnorix.app.views.RobotoBoldTextView;

/**
 * Every field is final and set once, so re-inflating the layout requires a new binding from bind
 * or inflate.
 */
public final class FragmentProductGroupPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView closeDrawerIv;

  @NonNull
  public final RobotoBoldTextView closeDrawerLabel;

  @NonNull
  public final ConstraintLayout closeDrawerLayout;

  @NonNull
  public final RelativeLayout ctCartStatusBar;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View drawerBackground;

  /**
   * A descendant of the root found by ID, not the root itself; getRoot returns the
   * CoordinatorLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * May be null, since bind does not require this view; check it before use.
   */
  @Nullable
  public final AppCompatImageView loadingGif;

  @NonNull
  public final MainVerticalRecyclerView mainRecyclerView;

  @NonNull
  public final RobotoBoldTextView otherVarietiesLabel;

  /**
   * A binding object, so the included progress layout's children are reached through it.
   */
  @NonNull
  public final ProgressBarLargeBinding progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView varietiesRv;

  /**
   * Also a nested binding, built from the voice button's included root.
   */
  @NonNull
  public final IcVoiceFabButtonBinding voiceBtnPpv;

  /**
   * Private, so the only way to build one is through bind after every required lookup succeeds.
   */
  private FragmentProductGroupPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView closeDrawerIv, @NonNull RobotoBoldTextView closeDrawerLabel,
      @NonNull ConstraintLayout closeDrawerLayout, @NonNull RelativeLayout ctCartStatusBar,
      @NonNull View drawerBackground, @NonNull DrawerLayout drawerLayout,
      @Nullable AppCompatImageView loadingGif, @NonNull MainVerticalRecyclerView mainRecyclerView,
      @NonNull RobotoBoldTextView otherVarietiesLabel, @NonNull ProgressBarLargeBinding progressBar,
      @NonNull Toolbar toolbar, @NonNull RecyclerView varietiesRv,
      @NonNull IcVoiceFabButtonBinding voiceBtnPpv) {
    this.rootView = rootView;
    this.closeDrawerIv = closeDrawerIv;
    this.closeDrawerLabel = closeDrawerLabel;
    this.closeDrawerLayout = closeDrawerLayout;
    this.ctCartStatusBar = ctCartStatusBar;
    this.drawerBackground = drawerBackground;
    this.drawerLayout = drawerLayout;
    this.loadingGif = loadingGif;
    this.mainRecyclerView = mainRecyclerView;
    this.otherVarietiesLabel = otherVarietiesLabel;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.varietiesRv = varietiesRv;
    this.voiceBtnPpv = voiceBtnPpv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout passed to bind, whether or not it was attached to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentProductGroupPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductGroupPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so bind receives the layout's own root. When attachToParent is
    // true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.fragment_product_group_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductGroupPageBinding bind(@NonNull View rootView) {
    // Each required view breaks out to the error below when it is missing.
    int id;
    // Lookups run in order and stop at the first miss. For example, if close_drawer_iv and
    // close_drawer_label exist but close_drawer_layout does not, the exception names
    // close_drawer_layout and the later IDs are never searched.
    missingId: {
      id = R.id.close_drawer_iv;
      AppCompatImageView closeDrawerIv = ViewBindings.findChildViewById(rootView, id);
      if (closeDrawerIv == null) {
        break missingId;
      }

      id = R.id.close_drawer_label;
      RobotoBoldTextView closeDrawerLabel = ViewBindings.findChildViewById(rootView, id);
      if (closeDrawerLabel == null) {
        break missingId;
      }

      id = R.id.close_drawer_layout;
      ConstraintLayout closeDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeDrawerLayout == null) {
        break missingId;
      }

      id = R.id.ct_cart_status_bar;
      RelativeLayout ctCartStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (ctCartStatusBar == null) {
        break missingId;
      }

      id = R.id.drawer_background;
      // Looked up as a plain View, matching the field's type, so any view class with this ID is
      // accepted.
      View drawerBackground = ViewBindings.findChildViewById(rootView, id);
      if (drawerBackground == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.loading_gif;
      // There is no null check, so absence does not break out. id is reassigned next, so this ID
      // never appears in an error.
      AppCompatImageView loadingGif = ViewBindings.findChildViewById(rootView, id);

      id = R.id.main_recycler_view;
      MainVerticalRecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.other_varieties_label;
      RobotoBoldTextView otherVarietiesLabel = ViewBindings.findChildViewById(rootView, id);
      if (otherVarietiesLabel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // An included layout's root, looked up as a View and wrapped after the check.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Built only after the null check, so ProgressBarLargeBinding.bind never receives null.
      ProgressBarLargeBinding binding_progressBar = ProgressBarLargeBinding.bind(progressBar);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.varieties_rv;
      RecyclerView varietiesRv = ViewBindings.findChildViewById(rootView, id);
      if (varietiesRv == null) {
        break missingId;
      }

      id = R.id.voice_btn_ppv;
      // Another included root; it is required, and a miss reports voice_btn_ppv.
      View voiceBtnPpv = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtnPpv == null) {
        break missingId;
      }
      // Wrapped only after the null check, as with the progress bar.
      IcVoiceFabButtonBinding binding_voiceBtnPpv = IcVoiceFabButtonBinding.bind(voiceBtnPpv);

      // Reached only when all twelve required views are present. The cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentProductGroupPageBinding((CoordinatorLayout) rootView, closeDrawerIv,
          closeDrawerLabel, closeDrawerLayout, ctCartStatusBar, drawerBackground, drawerLayout,
          loadingGif, mainRecyclerView, otherVarietiesLabel, binding_progressBar, toolbar,
          varietiesRv, binding_voiceBtnPpv);
    }
    // Turns the failing numeric ID into its resource name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
