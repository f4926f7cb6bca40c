/*
 * Wraps the item_add_btn layout: a minus button, a plus button and a count text view inside a
 * ConstraintLayout root. Both inflate overloads funnel into bind. bind finds btn_minus, btn_plus
 * and tv_count in that order, and builds the holder only if all three exist. Otherwise it throws
 * NullPointerException naming the first id it could not find.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularButton;
import com.talnorix.app.views.RobotoRegularTextView;

public final class ItemAddBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoRegularButton btnMinus;

  @NonNull
  public final RobotoRegularButton btnPlus;

  @NonNull
  public final RobotoRegularTextView tvCount;

  private ItemAddBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoRegularButton btnMinus, @NonNull RobotoRegularButton btnPlus,
      @NonNull RobotoRegularTextView tvCount) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new ConstraintLayout itself, which bind needs; attaching is
    // done afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_add_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddBtnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters for diagnostics: with only tv_count missing the message names tv_count, but
    // with btn_plus also missing it names btn_plus.
    missingId: {
      id = R.id.btn_minus;
      RobotoRegularButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      RobotoRegularButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.tv_count;
      RobotoRegularTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; otherwise ClassCastException is thrown.
      return new ItemAddBtnBinding((ConstraintLayout) rootView, btnMinus, btnPlus, tvCount);
    }
    // The resource name makes the message identify the view, rather than show a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
