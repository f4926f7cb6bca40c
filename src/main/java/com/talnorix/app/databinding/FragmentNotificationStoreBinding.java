/*
 * Gives typed access to the views of the fragment_notification_store layout, whose root is a
 * RelativeLayout. inflate builds the tree detached and hands it to bind. bind finds the
 * placeholder text, the included large progress bar, the list and the toolbar by id, in that
 * order. Only when all of them are found does bind call the private constructor; otherwise it
 * throws a NullPointerException naming the first id that was absent.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class FragmentNotificationStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoRegularTextView emptyPlaceholder;

  /**
   * Binding for the included progress-bar layout rather than its root view.
   */
  @NonNull
  public final ProgressBarLargeBinding progressBar;

  @NonNull
  public final ImpressionRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentNotificationStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoRegularTextView emptyPlaceholder, @NonNull ProgressBarLargeBinding progressBar,
      @NonNull ImpressionRecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyPlaceholder = emptyPlaceholder;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout's own root, with parent only supplying layout
    // params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_notification_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationStoreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.empty_placeholder;
      RobotoRegularTextView emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Looked up as a plain View because the included layout is wrapped by its own binding just
      // below.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before the list and toolbar lookups run.
      ProgressBarLargeBinding binding_progressBar = ProgressBarLargeBinding.bind(progressBar);

      id = R.id.recycler_view;
      ImpressionRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new FragmentNotificationStoreBinding((RelativeLayout) rootView, emptyPlaceholder,
          binding_progressBar, recyclerView, toolbar);
    }
    // Reached only through a break; id is the view whose lookup failed, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
