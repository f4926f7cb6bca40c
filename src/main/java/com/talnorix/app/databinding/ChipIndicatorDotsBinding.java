/*
 * Binds the chip_indicator_dots layout, whose ConstraintLayout root is exposed both through
 * getRoot and as indicatorsLayout, together with the RecyclerView under ID indicators_rv. Each
 * inflate overload builds the views and delegates to bind. Both entry points therefore enforce the
 * same rule: the RecyclerView must exist or construction throws.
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

public final class ChipIndicatorDotsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout indicatorsLayout;

  @NonNull
  public final RecyclerView indicatorsRv;

  private ChipIndicatorDotsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout indicatorsLayout, @NonNull RecyclerView indicatorsRv) {
    this.rootView = rootView;
    this.indicatorsLayout = indicatorsLayout;
    this.indicatorsRv = indicatorsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipIndicatorDotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipIndicatorDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_indicator_dots, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. The inflate call above passed false, so the view
      // is added exactly once, here. A null parent would throw at this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipIndicatorDotsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    ConstraintLayout indicatorsLayout = (ConstraintLayout) rootView;

    // The root cast above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException ahead of the missing-view check.
    int id;
    missingId: {
      id = R.id.indicators_rv;
      RecyclerView indicatorsRv = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsRv == null) {
        break missingId;
      }

      return new ChipIndicatorDotsBinding((ConstraintLayout) rootView, indicatorsLayout,
          indicatorsRv);
    }
    // Reached only through the break, with id equal to R.id.indicators_rv, the single child
    // checked, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
