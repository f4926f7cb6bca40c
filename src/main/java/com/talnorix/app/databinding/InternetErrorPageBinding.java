/*
 * Binds the internet_error_page layout, mixing plain child views with two included layouts. For
 * the includes, bind finds each include's root view by id and wraps it with that layout's own
 * binding class. The fields then hold nested holders rather than raw views. The children are
 * checked in a fixed order: action_container, assistance_call_bar, bt_enable_internet,
 * illustration_container. The first one absent ends the search with a NullPointerException naming
 * it.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularButton;

public final class InternetErrorPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionContainer;

  /**
   * Holds the nested binding for the included bar; its getRoot gives the included view found under
   * assistance_call_bar.
   */
  @NonNull
  public final AssistanceCallBarBinding assistanceCallBar;

  @NonNull
  public final RobotoRegularButton btEnableInternet;

  /**
   * Nested binding for the included illustration, built from the view with id
   * illustration_container.
   */
  @NonNull
  public final ErrorIllustrationBinding illustrationContainer;

  private InternetErrorPageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionContainer, @NonNull AssistanceCallBarBinding assistanceCallBar,
      @NonNull RobotoRegularButton btEnableInternet,
      @NonNull ErrorIllustrationBinding illustrationContainer) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.assistanceCallBar = assistanceCallBar;
    this.btEnableInternet = btEnableInternet;
    this.illustrationContainer = illustrationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated LinearLayout as the returned view; attaching with a null parent
    // would throw at addView.
    View root = inflater.inflate(R.layout.internet_error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetErrorPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If action_container and illustration_container are both absent, the message names
    // action_container, because it is checked first.
    missingId: {
      id = R.id.action_container;
      RelativeLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.assistance_call_bar;
      View assistanceCallBar = ViewBindings.findChildViewById(rootView, id);
      if (assistanceCallBar == null) {
        break missingId;
      }
      // The nested bind runs before bt_enable_internet is searched, so any failure inside it
      // surfaces ahead of the later checks on this page.
      AssistanceCallBarBinding binding_assistanceCallBar = AssistanceCallBarBinding.bind(assistanceCallBar);

      id = R.id.bt_enable_internet;
      RobotoRegularButton btEnableInternet = ViewBindings.findChildViewById(rootView, id);
      if (btEnableInternet == null) {
        break missingId;
      }

      id = R.id.illustration_container;
      View illustrationContainer = ViewBindings.findChildViewById(rootView, id);
      if (illustrationContainer == null) {
        break missingId;
      }
      // Same pattern as the call bar: find the include's root first, then bind it with its own
      // class.
      ErrorIllustrationBinding binding_illustrationContainer = ErrorIllustrationBinding.bind(illustrationContainer);

      // The cast requires the page root to be a LinearLayout.
      return new InternetErrorPageBinding((LinearLayout) rootView, actionContainer,
          binding_assistanceCallBar, btEnableInternet, binding_illustrationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
