/*
 * Binds the cashback_group layout: a LinearLayout root holding one GroupHorizontalRecyclerView.
 * Both inflate overloads end in bind. bind returns the binding or throws a NullPointerException
 * naming the missing child.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.browse.ui.customviews.GroupHorizontalRecyclerView;

public final class CashbackGroupBinding implements ViewBinding {
  /**
   * Same object as completeLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout completeLayout;

  @NonNull
  public final GroupHorizontalRecyclerView noScrollContent;

  private CashbackGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout completeLayout,
      @NonNull GroupHorizontalRecyclerView noScrollContent) {
    this.rootView = rootView;
    this.completeLayout = completeLayout;
    this.noScrollContent = noScrollContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashbackGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashbackGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout itself, not the parent, reaches bind. Attaching
    // happens afterwards, and only then must parent be non-null.
    View root = inflater.inflate(R.layout.cashback_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashbackGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as completeLayout directly. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout completeLayout = (LinearLayout) rootView;

      // The only lookup by id. If it returns null, id keeps this value for the error message.
      id = R.id.noScrollContent;
      GroupHorizontalRecyclerView noScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (noScrollContent == null) {
        break missingId;
      }

      return new CashbackGroupBinding((LinearLayout) rootView, completeLayout, noScrollContent);
    }
    // The message ends with a package:id/noScrollContent name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
