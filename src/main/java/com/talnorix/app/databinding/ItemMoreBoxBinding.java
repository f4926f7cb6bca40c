/*
 * Binds the item_more_box layout, whose root is a SquareRelativeLayoutWrtHeight holding one text
 * view, to a typed field; inflate creates the layout and passes its root to bind, which finds the
 * text view or throws naming it.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;
import com.talnorix.app.views.SquareRelativeLayoutWrtHeight;

public final class ItemMoreBoxBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayoutWrtHeight rootView;

  @NonNull
  public final RobotoRegularTextView moreText;

  private ItemMoreBoxBinding(@NonNull SquareRelativeLayoutWrtHeight rootView,
      @NonNull RobotoRegularTextView moreText) {
    this.rootView = rootView;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public SquareRelativeLayoutWrtHeight getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more_box, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBoxBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so that if more_text is absent the exception below can name
    // its resource.
    int id;
    missingId: {
      id = R.id.more_text;
      RobotoRegularTextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a SquareRelativeLayoutWrtHeight; this cast
      // runs only after more_text has been found.
      return new ItemMoreBoxBinding((SquareRelativeLayoutWrtHeight) rootView, moreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
