/*
 * Wraps the card_spell_check_item_view layout in a typed holder for its ConstraintLayout root, a
 * RobotoBoldTextView message, a RecyclerView and an AppCompatImageView. Callers either inflate the
 * layout, which inflates it detached and then optionally adds it to the parent, or pass an already
 * inflated view to bind. bind looks up each child by id and throws, naming the missing resource,
 * on the first one not found.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;

public final class CardSpellCheckItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoBoldTextView message;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView spellCheckIv;

  private CardSpellCheckItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoBoldTextView message, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageView spellCheckIv) {
    this.rootView = rootView;
    this.message = message;
    this.recyclerView = recyclerView;
    this.spellCheckIv = spellCheckIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSpellCheckItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSpellCheckItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params, while the
    // returned view stays the layout's own root, so bind receives the ConstraintLayout.
    View root = inflater.inflate(R.layout.card_spell_check_item_view, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSpellCheckItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view. For
    // example, if message is found but recycler_view is not, the error names recycler_view and
    // spell_check_iv is never searched.
    missingId: {
      id = R.id.message;
      RobotoBoldTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spell_check_iv;
      AppCompatImageView spellCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (spellCheckIv == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CardSpellCheckItemViewBinding((ConstraintLayout) rootView, message, recyclerView,
          spellCheckIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
