/*
 * Wraps the card_spell_correct_query_item layout, whose root is a single RobotoBoldTextView, so
 * the root and the text field are the same view. inflate inflates it detached, optionally adds it
 * to the parent, and hands it to bind, which does no child lookup.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;

public final class CardSpellCorrectQueryItemBinding implements ViewBinding {
  @NonNull
  private final RobotoBoldTextView rootView;

  @NonNull
  public final RobotoBoldTextView text;

  private CardSpellCorrectQueryItemBinding(@NonNull RobotoBoldTextView rootView,
      @NonNull RobotoBoldTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public RobotoBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSpellCorrectQueryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSpellCorrectQueryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_spell_correct_query_item, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSpellCorrectQueryItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and give a binding holding nulls, so null is rejected
    // here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RobotoBoldTextView throws ClassCastException here.
    RobotoBoldTextView text = (RobotoBoldTextView) rootView;

    return new CardSpellCorrectQueryItemBinding((RobotoBoldTextView) rootView, text);
  }
}
