/*
 * Gives typed access to the views of the leader_group layout: a LinearLayout root holding an
 * image, a title, a subtitle, an inner LinearLayout and a GroupHorizontalRecyclerView. Both
 * inflate overloads end in bind. bind resolves every child by id and builds a holder whose fields
 * never change afterwards. If a child is missing, binding stops with an exception that names its
 * id, so a layout edit that drops or renames one of these views fails at bind time.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.browse.ui.customviews.GroupHorizontalRecyclerView;

public final class LeaderGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final GroupHorizontalRecyclerView scrollContent;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so none of the fields
   * is null.
   */
  private LeaderGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView groupImage,
      @NonNull GroupHorizontalRecyclerView scrollContent, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.groupImage = groupImage;
    this.scrollContent = scrollContent;
    this.subtitle = subtitle;
    this.title = title;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent without adding it. Attaching happens below, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.leader_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // A failed lookup breaks out of this block and skips the return, while id still holds the id
    // just tried. For example, if groupImage and scrollContent exist but subtitle does not, id
    // equals R.id.subtitle when the throw runs, and title and topLayout are never looked up.
    missingId: {
      id = R.id.groupImage;
      ImageView groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      GroupHorizontalRecyclerView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new LeaderGroupBinding((LinearLayout) rootView, groupImage, scrollContent, subtitle,
          title, topLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
