/*
 * Binds the viewholder_search_item_v2 layout: a ConstraintLayout root with two image views, a
 * divider and a text view, all looked up by id. inflate builds the layout and hands the root to
 * bind. bind returns a binding only when all four children are found; otherwise it throws with the
 * resource name of the first absent id.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public final class ViewholderSearchItemV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView autocompleteIv;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView recentIv;

  @NonNull
  public final RobotoRegularTextView text;

  /**
   * Private, so every instance comes from bind and holds four non-null children.
   */
  private ViewholderSearchItemV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView autocompleteIv, @NonNull View divider,
      @NonNull AppCompatImageView recentIv, @NonNull RobotoRegularTextView text) {
    this.rootView = rootView;
    this.autocompleteIv = autocompleteIv;
    this.divider = divider;
    this.recentIv = recentIv;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSearchItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSearchItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent then only supplies layout
    // params, and attaching happens through addView if requested.
    View root = inflater.inflate(R.layout.viewholder_search_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSearchItemV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // The lookup order fixes which id is reported. autocomplete_iv is checked first, so if it
      // and text are both missing, the message names autocomplete_iv.
      id = R.id.autocomplete_iv;
      AppCompatImageView autocompleteIv = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteIv == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as plain View, so any view type under this id satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recent_iv;
      AppCompatImageView recentIv = ViewBindings.findChildViewById(rootView, id);
      if (recentIv == null) {
        break missingId;
      }

      // The id name text also appears in ViewholderSearchItemBinding. The lookup searches only
      // below this rootView, so the two layouts resolve their own views.
      id = R.id.text;
      RobotoRegularTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new ViewholderSearchItemV2Binding((ConstraintLayout) rootView, autocompleteIv, divider,
          recentIv, text);
    }
    // getResourceName converts the failing id into package:type/entry form for the message, so a
    // missing divider is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
