/*
 * Binds the fragment_browse_page_all_items layout: a RelativeLayout root holding a card, an
 * empty-state text view, a MainVerticalRecyclerView and a toolbar. Both inflate overloads inflate
 * the layout detached, optionally add it to the parent, and then call bind. bind resolves the four
 * IDs in order and either returns a fully populated holder or throws naming the first missing ID.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.browse.ui.customviews.MainVerticalRecyclerView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class FragmentBrowsePageAllItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RobotoRegularTextView emptyPlaceholder;

  @NonNull
  public final MainVerticalRecyclerView mainVerticalRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentBrowsePageAllItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull RobotoRegularTextView emptyPlaceholder,
      @NonNull MainVerticalRecyclerView mainVerticalRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.emptyPlaceholder = emptyPlaceholder;
    this.mainVerticalRecyclerView = mainVerticalRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowsePageAllItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowsePageAllItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout parameters. bind is
    // then given the inflated root whether or not it was added to parent.
    View root = inflater.inflate(R.layout.fragment_browse_page_all_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowsePageAllItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break from this block always leaves the ID of
    // the view that failed.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.empty_placeholder;
      RobotoRegularTextView emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.main_vertical_recycler_view;
      // findChildViewById is generic, and the assignment casts the result to
      // MainVerticalRecyclerView. A view of another class under this ID fails with
      // ClassCastException rather than returning null.
      MainVerticalRecyclerView mainVerticalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainVerticalRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed, so every public field of the holder is
      // non-null.
      return new FragmentBrowsePageAllItemsBinding((RelativeLayout) rootView, cardView,
          emptyPlaceholder, mainVerticalRecyclerView, toolbar);
    }
    // For example, if toolbar is the first ID not found, the message ends with that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
