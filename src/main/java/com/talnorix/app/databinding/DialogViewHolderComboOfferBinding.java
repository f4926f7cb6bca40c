/*
 * Holds references to the combo-offer layout, rooted in a ConstraintLayout, with a single
 * RecyclerView child. Both inflate methods build the tree and call bind, which looks that
 * RecyclerView up by id and throws if it is absent.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class DialogViewHolderComboOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This RecyclerView is the only child this binding references.
   */
  @NonNull
  public final RecyclerView comboItemsRv;

  private DialogViewHolderComboOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView comboItemsRv) {
    this.rootView = rootView;
    this.comboItemsRv = comboItemsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewHolderComboOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewHolderComboOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. When attachToParent is true, addView attaches
    // it, and a null parent then fails.
    View root = inflater.inflate(R.layout.dialog_view_holder_combo_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewHolderComboOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, any break means combo_items_rv was missing, so that is the id the
    // error names.
    missingId: {
      id = R.id.combo_items_rv;
      RecyclerView comboItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (comboItemsRv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after the RecyclerView is found.
      return new DialogViewHolderComboOfferBinding((ConstraintLayout) rootView, comboItemsRv);
    }
    // The id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
