/*
 * Holds typed references to the views of the fragment_my_deliveries layout, so callers skip
 * repeated id lookups. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id, wraps the two included layouts in their own binding objects,
 * and only then calls the private constructor. If any view is absent, bind throws a
 * NullPointerException naming the first missing id, so no instance is built with a missing view.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;

public final class FragmentMyDeliveriesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding for the included browse-all button layout rather than the raw view; bind builds it
   * from the child found under this id.
   */
  @NonNull
  public final BrowseAllButtonBinding btOrderBrowseAllButton;

  @NonNull
  public final ImpressionRecyclerView deliveriesListRv;

  @NonNull
  public final LinearLayout emptyPlaceholder;

  /**
   * Like btOrderBrowseAllButton, this is a nested binding for an included layout, not the view
   * itself.
   */
  @NonNull
  public final ProgressBarLargeBinding progressBar;

  @NonNull
  public final Toolbar toolbar;

  private FragmentMyDeliveriesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BrowseAllButtonBinding btOrderBrowseAllButton,
      @NonNull ImpressionRecyclerView deliveriesListRv, @NonNull LinearLayout emptyPlaceholder,
      @NonNull ProgressBarLargeBinding progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btOrderBrowseAllButton = btOrderBrowseAllButton;
    this.deliveriesListRv = deliveriesListRv;
    this.emptyPlaceholder = emptyPlaceholder;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDeliveriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives the layout's own root; attaching is done
    // by hand below. The parent is still passed so that layout params are generated for it.
    View root = inflater.inflate(R.layout.fragment_my_deliveries, parent, false);
    // A true attachToParent with a null parent throws at addView, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDeliveriesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the exception names the
      // earliest one; id always holds the id just tried.
      id = R.id.bt_order_browse_all_button;
      View btOrderBrowseAllButton = ViewBindings.findChildViewById(rootView, id);
      if (btOrderBrowseAllButton == null) {
        break missingId;
      }
      BrowseAllButtonBinding binding_btOrderBrowseAllButton = BrowseAllButtonBinding.bind(btOrderBrowseAllButton);

      id = R.id.deliveries_list_rv;
      ImpressionRecyclerView deliveriesListRv = ViewBindings.findChildViewById(rootView, id);
      if (deliveriesListRv == null) {
        break missingId;
      }

      id = R.id.empty_placeholder;
      LinearLayout emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarLargeBinding binding_progressBar = ProgressBarLargeBinding.bind(progressBar);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type fails
      // with ClassCastException only after every lookup has succeeded.
      return new FragmentMyDeliveriesBinding((CoordinatorLayout) rootView,
          binding_btOrderBrowseAllButton, deliveriesListRv, emptyPlaceholder, binding_progressBar,
          toolbar);
    }
    // Reached only through a break, when id names the missing view; getResourceName turns the
    // numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
