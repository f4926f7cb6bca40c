/*
 * Wraps the dialog_delivery_summary layout. inflate builds the view tree, and bind looks up a
 * header text, a truck image, a product RecyclerView and a subtotal text by id, then returns them
 * with the LinearLayout root or throws if any is absent.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public final class DialogDeliverySummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoMediumTextView headerText;

  @NonNull
  public final AppCompatImageView ivDeliveryTruck;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final RobotoMediumTextView tvCartDeliverySubtotal;

  /**
   * Private, so instances come only from bind, after all four views have been found.
   */
  private DialogDeliverySummaryBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoMediumTextView headerText, @NonNull AppCompatImageView ivDeliveryTruck,
      @NonNull RecyclerView rvProductList, @NonNull RobotoMediumTextView tvCartDeliverySubtotal) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.ivDeliveryTruck = ivDeliveryTruck;
    this.rvProductList = rvProductList;
    this.tvCartDeliverySubtotal = tvCartDeliverySubtotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliverySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; LayoutInflater then ignores the root's layout
    // parameters from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliverySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so bind receives the
    // layout root rather than the parent; passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_delivery_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliverySummaryBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first missing view; for
    // example, if rv_product_list is absent, the exception message carries that resource name. The
    // root is cast to LinearLayout, so a root of another type throws ClassCastException.
    int id;
    missingId: {
      id = R.id.headerText;
      RobotoMediumTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.iv_delivery_truck;
      AppCompatImageView ivDeliveryTruck = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryTruck == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.tv_cart_delivery_subtotal;
      RobotoMediumTextView tvCartDeliverySubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCartDeliverySubtotal == null) {
        break missingId;
      }

      return new DialogDeliverySummaryBinding((LinearLayout) rootView, headerText, ivDeliveryTruck,
          rvProductList, tvCartDeliverySubtotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
