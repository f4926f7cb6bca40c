/*
 * Binds the views of the product_select_bar layout: a RecyclerView and two included sub-layouts,
 * each wrapped in its own binding. Both inflate methods end in bind, which finds each child by id
 * in order. bind hands the two placeholder children to the bind methods of their own bindings and
 * builds the instance only when all three children are found. The first absent id ends the lookup
 * with a NullPointerException that names it.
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

public final class ProductSelectBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested bindings rather than plain views, so the views inside each placeholder are reached
   * through these fields.
   */
  @NonNull
  public final ProductChipPlaceholderBinding chipPlaceholderLayout;

  @NonNull
  public final ChipIndicatorDotsBinding indicatorDotsLayoutPlaceholder;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this private constructor, once all three lookups have succeeded, so none of
   * the public fields is ever null.
   */
  private ProductSelectBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductChipPlaceholderBinding chipPlaceholderLayout,
      @NonNull ChipIndicatorDotsBinding indicatorDotsLayoutPlaceholder,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.chipPlaceholderLayout = chipPlaceholderLayout;
    this.indicatorDotsLayoutPlaceholder = indicatorDotsLayoutPlaceholder;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSelectBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSelectBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching is done by hand next and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_select_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSelectBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.chip_placeholder_layout;
      View chipPlaceholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (chipPlaceholderLayout == null) {
        break missingId;
      }
      // The nested bind is called at once, before the next id is looked up, so its outcome comes
      // ahead of any check on the remaining two children.
      ProductChipPlaceholderBinding binding_chipPlaceholderLayout = ProductChipPlaceholderBinding.bind(chipPlaceholderLayout);

      id = R.id.indicator_dots_layout_placeholder;
      View indicatorDotsLayoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDotsLayoutPlaceholder == null) {
        break missingId;
      }
      ChipIndicatorDotsBinding binding_indicatorDotsLayoutPlaceholder = ChipIndicatorDotsBinding.bind(indicatorDotsLayoutPlaceholder);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout for this
      // cast to work.
      return new ProductSelectBarBinding((ConstraintLayout) rootView,
          binding_chipPlaceholderLayout, binding_indicatorDotsLayoutPlaceholder, recyclerView);
    }
    // For example, if chip_placeholder_layout is found but indicator_dots_layout_placeholder is
    // not, id still holds R.id.indicator_dots_layout_placeholder here, and that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
