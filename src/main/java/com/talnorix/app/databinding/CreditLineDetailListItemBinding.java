/*
 * Plain view binding for credit_line_detail_list_item. It inflates the layout and resolves three
 * children by id under a ConstraintLayout root: a data text view, an icon and a term text view.
 * Both inflate overloads end in bind. bind either returns a complete binding or throws an
 * exception naming the first id it could not find.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class CreditLineDetailListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView creditLineDetailDataTv;

  @NonNull
  public final ImageView creditLineDetailIconIv;

  @NonNull
  public final TextView creditLineDetailTermTv;

  private CreditLineDetailListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creditLineDetailDataTv, @NonNull ImageView creditLineDetailIconIv,
      @NonNull TextView creditLineDetailTermTv) {
    this.rootView = rootView;
    this.creditLineDetailDataTv = creditLineDetailDataTv;
    this.creditLineDetailIconIv = creditLineDetailIconIv;
    this.creditLineDetailTermTv = creditLineDetailTermTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLineDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditLineDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so bind receives the item root
    // rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.credit_line_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLineDetailListItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.credit_line_detail_data_tv;
      TextView creditLineDetailDataTv = ViewBindings.findChildViewById(rootView, id);
      if (creditLineDetailDataTv == null) {
        break missingId;
      }

      id = R.id.credit_line_detail_icon_iv;
      ImageView creditLineDetailIconIv = ViewBindings.findChildViewById(rootView, id);
      if (creditLineDetailIconIv == null) {
        break missingId;
      }

      id = R.id.credit_line_detail_term_tv;
      TextView creditLineDetailTermTv = ViewBindings.findChildViewById(rootView, id);
      if (creditLineDetailTermTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new CreditLineDetailListItemBinding((ConstraintLayout) rootView,
          creditLineDetailDataTv, creditLineDetailIconIv, creditLineDetailTermTv);
    }
    // Reached only through a break. getResourceName turns the failing id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
