/*
 * Inflates the fragment_all_brands layout and returns an immutable holder with typed references to
 * its RelativeLayout root and three required children. Both inflate overloads pass through bind.
 * bind looks the children up in a fixed order and throws on the first ID it cannot find, so a
 * holder is only constructed when every view is present.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.browse.brands.fastscroll.FastScrollRecyclerView;

public final class FragmentAllBrandsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alphabets;

  @NonNull
  public final ProgressBarLargeBinding progressBar;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  private FragmentAllBrandsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alphabets, @NonNull ProgressBarLargeBinding progressBar,
      @NonNull FastScrollRecyclerView recyclerView) {
    this.rootView = rootView;
    this.alphabets = alphabets;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given, so the parent
    // still supplies LayoutParams while bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_all_brands, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllBrandsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block and skips the constructor. At that point
    // id still holds the ID that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.alphabets;
      LinearLayout alphabets = ViewBindings.findChildViewById(rootView, id);
      if (alphabets == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The progress bar view is the root of an included layout, so it is wrapped in its own
      // binding instead of being stored as a raw view.
      ProgressBarLargeBinding binding_progressBar = ProgressBarLargeBinding.bind(progressBar);

      id = R.id.recycler_view;
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAllBrandsBinding((RelativeLayout) rootView, alphabets,
          binding_progressBar, recyclerView);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the exception
    // names the view, for example the entry for recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
