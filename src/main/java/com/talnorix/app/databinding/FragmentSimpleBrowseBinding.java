/*
 * Holds direct references to the simple-browse layout's views, without data binding expressions.
 * bind looks up each child by id and fails with the resource name when a required one is missing.
 * The loading image and the progress-bar include are optional. The inflate overloads create the
 * layout and pass its root to bind.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.browse.ui.customviews.MainVerticalRecyclerView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class FragmentSimpleBrowseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoRegularTextView emptyPlaceholder;

  /**
   * Nullable because bind accepts layouts where this view is absent, and the same holds for
   * progressBar.
   */
  @Nullable
  public final AppCompatImageView loadingGif;

  @NonNull
  public final RelativeLayout mainContent;

  @Nullable
  public final ProgressBarLargeBinding progressBar;

  @NonNull
  public final MainVerticalRecyclerView rvMainRecyclerView;

  private FragmentSimpleBrowseBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoRegularTextView emptyPlaceholder, @Nullable AppCompatImageView loadingGif,
      @NonNull RelativeLayout mainContent, @Nullable ProgressBarLargeBinding progressBar,
      @NonNull MainVerticalRecyclerView rvMainRecyclerView) {
    this.rootView = rootView;
    this.emptyPlaceholder = emptyPlaceholder;
    this.loadingGif = loadingGif;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.rvMainRecyclerView = rvMainRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params. The view is then
    // added by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_simple_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleBrowseBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of this block names the missing view
    // in the exception.
    missingId: {
      id = R.id.empty_placeholder;
      RobotoRegularTextView emptyPlaceholder = ViewBindings.findChildViewById(rootView, R.id.empty_placeholder);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.loading_gif;
      // No null check here: a missing loading image is allowed and stored as null.
      AppCompatImageView loadingGif = ViewBindings.findChildViewById(rootView, R.id.loading_gif);

      // The root view itself is the main content container.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      ProgressBarLargeBinding binding_progressBar;
      // When the include is present, it is wrapped in its own binding. Otherwise the field stays
      // null.
      if (progressBar != null) {
        binding_progressBar = ProgressBarLargeBinding.bind(progressBar);
      }
      else {
        binding_progressBar = null;
      }

      id = R.id.rv_main_recycler_view;
      MainVerticalRecyclerView rvMainRecyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_main_recycler_view);
      if (rvMainRecyclerView == null) {
        break missingId;
      }

      return new FragmentSimpleBrowseBinding((RelativeLayout) rootView, emptyPlaceholder, loadingGif,
          mainContent, binding_progressBar, rvMainRecyclerView);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
