/*
 * Wraps the trade-offer dialog row, a ConstraintLayout holding a header text and a ListView, so
 * callers get both children as non-null fields. inflate creates the layout under an optional
 * parent and delegates to bind. bind checks the header first and the list second, and throws a
 * NullPointerException that names whichever id is missing first.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public final class DialogViewHolderTradeOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoMediumTextView header;

  @NonNull
  public final ListView listView;

  private DialogViewHolderTradeOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoMediumTextView header, @NonNull ListView listView) {
    this.rootView = rootView;
    this.header = header;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewHolderTradeOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewHolderTradeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView only when asked, keeps both paths through
    // bind identical. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_view_holder_trade_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewHolderTradeOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.header;
      RobotoMediumTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Only the ListView reference is kept and no adapter is set here, so the list shows no rows
      // until a caller supplies one.
      return new DialogViewHolderTradeOfferBinding((ConstraintLayout) rootView, header, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
