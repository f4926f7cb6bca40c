/*
 * Binds a layout whose root is itself a single TextView, so bind does no child lookups and only
 * casts the root. getRoot and ctaText return the same view.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnorix.app.R;

public final class BrowseCardNavigationCtaBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, exposed under a name that says what it shows.
   */
  @NonNull
  public final TextView ctaText;

  private BrowseCardNavigationCtaBinding(@NonNull TextView rootView, @NonNull TextView ctaText) {
    this.rootView = rootView;
    this.ctaText = ctaText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseCardNavigationCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseCardNavigationCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the TextView itself because the third argument is false; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.browse_card_navigation_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseCardNavigationCtaBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check bind would build a binding whose
    // fields are null; the check makes a null root fail at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a TextView; no id is involved.
    TextView ctaText = (TextView) rootView;

    return new BrowseCardNavigationCtaBinding((TextView) rootView, ctaText);
  }
}
