/*
 * Binds the spinner_drop_down_view_quantity_select layout, a RelativeLayout holding a quantity
 * text view and a tick image. inflate creates the tree from the resource and calls bind, which
 * looks up both children in order and builds the holder only when both exist; otherwise it throws
 * an exception naming the missing id.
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
import com.talnorix.app.views.RobotoRegularTextView;

public final class SpinnerDropDownViewQuantitySelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoRegularTextView selectQuantity;

  @NonNull
  public final AppCompatImageView tick;

  private SpinnerDropDownViewQuantitySelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoRegularTextView selectQuantity, @NonNull AppCompatImageView tick) {
    this.rootView = rootView;
    this.selectQuantity = selectQuantity;
    this.tick = tick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropDownViewQuantitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropDownViewQuantitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params suited to that
    // parent without adding the root; the explicit addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.spinner_drop_down_view_quantity_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropDownViewQuantitySelectBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so when a break leaves the block it still holds the id of
    // the view not found: select_quantity if the text is missing, tick if only the image is.
    missingId: {
      id = R.id.select_quantity;
      RobotoRegularTextView selectQuantity = ViewBindings.findChildViewById(rootView, id);
      if (selectQuantity == null) {
        break missingId;
      }

      id = R.id.tick;
      AppCompatImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      return new SpinnerDropDownViewQuantitySelectBinding((RelativeLayout) rootView, selectQuantity,
          tick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
