/*
 * Binds the viewholder_suggestion_item layout, whose ConstraintLayout root has three required
 * children: an image, a divider view and a text view. The inflate overloads create the layout and
 * pass its root to bind. bind looks up the children by ID in the order autocomplete_iv, divider,
 * suggestion_tv and stops at the first one that is missing.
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

public final class ViewholderSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView autocompleteIv;

  /**
   * Typed as plain View, so bind accepts whatever view class carries R.id.divider in the layout.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RobotoRegularTextView suggestionTv;

  private ViewholderSuggestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView autocompleteIv, @NonNull View divider,
      @NonNull RobotoRegularTextView suggestionTv) {
    this.rootView = rootView;
    this.autocompleteIv = autocompleteIv;
    this.divider = divider;
    this.suggestionTv = suggestionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, and the manual addView below does
    // it instead. Because of that, parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSuggestionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.autocomplete_iv;
      AppCompatImageView autocompleteIv = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteIv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.suggestion_tv;
      RobotoRegularTextView suggestionTv = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTv == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new ViewholderSuggestionItemBinding((ConstraintLayout) rootView, autocompleteIv,
          divider, suggestionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
