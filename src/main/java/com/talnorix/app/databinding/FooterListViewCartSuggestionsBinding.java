/*
 * View binding for footer_list_view_cart_suggestions: it keeps the RelativeLayout root and its
 * single required child, primary_button. inflate inflates without attaching and adds the root to
 * the parent itself when asked. bind then looks up the child and throws NullPointerException
 * naming its resource if it is absent.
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

public final class FooterListViewCartSuggestionsBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout primaryButton;

  private FooterListViewCartSuggestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout primaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterListViewCartSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterListViewCartSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.footer_list_view_cart_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterListViewCartSuggestionsBinding bind(@NonNull View rootView) {
    int id;
    // break leaves the block with id still set to primary_button, which the code after the block
    // turns into the error message.
    missingId: {
      id = R.id.primary_button;
      LinearLayout primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      return new FooterListViewCartSuggestionsBinding((RelativeLayout) rootView, primaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
