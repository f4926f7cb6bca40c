/*
 * Wraps the header_list_view_cart_suggestions layout so callers reach its RelativeLayout root and
 * three child views through final fields instead of repeated lookups. Both inflate overloads
 * inflate the layout and hand the resulting root to bind. bind searches for each child by id in a
 * fixed order and builds the holder only when all three are present. If any is absent, it throws
 * and names the first missing id.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class HeaderListViewCartSuggestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dottedLine;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView tvSuggestions;

  private HeaderListViewCartSuggestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull View dottedLine, @NonNull AppCompatImageView imageView,
      @NonNull TextView tvSuggestions) {
    this.rootView = rootView;
    this.dottedLine = dottedLine;
    this.imageView = imageView;
    this.tvSuggestions = tvSuggestions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderListViewCartSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderListViewCartSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent
    // and bind gets the right view; parent still supplies layout params, and attaching happens
    // explicitly afterwards.
    View root = inflater.inflate(R.layout.header_list_view_cart_suggestions, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, so
      // callers that attach must pass a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderListViewCartSuggestionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id before searching, so after a break id holds exactly the view that was
    // not found; the return inside the block skips the throw below.
    missingId: {
      id = R.id.dotted_line;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_suggestions;
      TextView tvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestions == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new HeaderListViewCartSuggestionsBinding((RelativeLayout) rootView, dottedLine,
          imageView, tvSuggestions);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
