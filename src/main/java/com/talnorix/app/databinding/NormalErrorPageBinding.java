/*
 * Provides the view binding for the normal_error_page layout. It combines one plain RelativeLayout
 * with three included sub-layouts. bind finds each include by id as a plain View and wraps it with
 * that layout's own binding class's bind. The parent binding therefore exposes nested bindings
 * rather than raw views. Any include missing from the hierarchy makes bind throw a
 * NullPointerException naming it.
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

public final class NormalErrorPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionContainer;

  @NonNull
  public final AssistanceCallBarBinding assistanceCallBar;

  @NonNull
  public final BrowseAllButtonBinding btBrowseAll;

  @NonNull
  public final ErrorIllustrationBinding illustrationContainer;

  private NormalErrorPageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionContainer, @NonNull AssistanceCallBarBinding assistanceCallBar,
      @NonNull BrowseAllButtonBinding btBrowseAll,
      @NonNull ErrorIllustrationBinding illustrationContainer) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.assistanceCallBar = assistanceCallBar;
    this.btBrowseAll = btBrowseAll;
    this.illustrationContainer = illustrationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent supplies layout params, and adds the view only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.normal_error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalErrorPageBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order action_container, assistance_call_bar, bt_browse_all,
    // illustration_container, and the first absent one ends the block with id still set to it.
    missingId: {
      id = R.id.action_container;
      RelativeLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.assistance_call_bar;
      // The include is fetched as a plain View because it is handed on to the nested binding's
      // bind rather than used directly.
      View assistanceCallBar = ViewBindings.findChildViewById(rootView, id);
      if (assistanceCallBar == null) {
        break missingId;
      }
      // Each nested bind runs right after its own lookup, so an earlier include is already bound
      // before a later one is found missing.
      AssistanceCallBarBinding binding_assistanceCallBar = AssistanceCallBarBinding.bind(assistanceCallBar);

      id = R.id.bt_browse_all;
      View btBrowseAll = ViewBindings.findChildViewById(rootView, id);
      if (btBrowseAll == null) {
        break missingId;
      }
      // Same pattern as the call bar, with the browse-all include wrapped by
      // BrowseAllButtonBinding.
      BrowseAllButtonBinding binding_btBrowseAll = BrowseAllButtonBinding.bind(btBrowseAll);

      id = R.id.illustration_container;
      View illustrationContainer = ViewBindings.findChildViewById(rootView, id);
      if (illustrationContainer == null) {
        break missingId;
      }
      // The last include is bound the same way, after which every field passed to the constructor
      // is non-null.
      ErrorIllustrationBinding binding_illustrationContainer = ErrorIllustrationBinding.bind(illustrationContainer);

      // The root is cast to LinearLayout with no lookup, and a root of another type throws
      // ClassCastException.
      return new NormalErrorPageBinding((LinearLayout) rootView, actionContainer,
          binding_assistanceCallBar, binding_btBrowseAll, binding_illustrationContainer);
    }
    // Turns the id of the first failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
