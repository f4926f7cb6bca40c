/*
 * Binds the views of the fragment_search layout to typed final fields, so callers reach them
 * without their own lookups. A caller either goes through one of the inflate overloads, which end
 * in bind, or hands an already inflated view straight to bind. bind resolves five child views by
 * ID, casts the root to LinearLayout and builds one immutable instance, and getRoot then returns
 * that root.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to LinearLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ImpressionRecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView scanClearButton;

  @NonNull
  public final AppCompatImageView voiceSearchButton;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and none is null.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatEditText editText,
      @NonNull ImpressionRecyclerView recyclerView, @NonNull AppCompatImageView scanClearButton,
      @NonNull AppCompatImageView voiceSearchButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.scanClearButton = scanClearButton;
    this.voiceSearchButton = voiceSearchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is passed only so that layout params
    // are generated from it. When attachToParent is true the parent must be non-null, otherwise
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets a failed lookup jump past the constructor to the throw below, with id
    // still holding the ID that failed; for example, if edit_text is absent, back_button was
    // already found and id equals R.id.edit_text.
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ImpressionRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scan_clear_button;
      AppCompatImageView scanClearButton = ViewBindings.findChildViewById(rootView, id);
      if (scanClearButton == null) {
        break missingId;
      }

      id = R.id.voice_search_button;
      AppCompatImageView voiceSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearchButton == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new FragmentSearchBinding((LinearLayout) rootView, backButton, editText, recyclerView,
          scanClearButton, voiceSearchButton);
    }
    // Turns the numeric ID into its package:type/entry name for the message; an unresolvable ID
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
