/*
 * Binds the card_language layout, which holds a language icon, a tick icon and a text view inside
 * a root ConstraintLayout, to typed fields. Both inflate overloads end in bind. bind looks the
 * three children up in the order lang_icon, lang_icon_tick, lang_text and returns a binding only
 * when all of them are present.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public final class CardLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView langIcon;

  @NonNull
  public final AppCompatImageView langIconTick;

  @NonNull
  public final RobotoRegularTextView langText;

  private CardLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView langIcon, @NonNull AppCompatImageView langIconTick,
      @NonNull RobotoRegularTextView langText) {
    this.rootView = rootView;
    this.langIcon = langIcon;
    this.langIconTick = langIconTick;
    this.langText = langText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to build layout params from, so the root's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A break carries control out with id set to the lookup that failed; if lang_icon_tick is
    // missing, for instance, the exception names lang_icon_tick and lang_text is never searched.
    missingId: {
      id = R.id.lang_icon;
      AppCompatImageView langIcon = ViewBindings.findChildViewById(rootView, id);
      if (langIcon == null) {
        break missingId;
      }

      id = R.id.lang_icon_tick;
      AppCompatImageView langIconTick = ViewBindings.findChildViewById(rootView, id);
      if (langIconTick == null) {
        break missingId;
      }

      id = R.id.lang_text;
      RobotoRegularTextView langText = ViewBindings.findChildViewById(rootView, id);
      if (langText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the cast happens only after all three children
      // are found.
      return new CardLanguageBinding((ConstraintLayout) rootView, langIcon, langIconTick, langText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
