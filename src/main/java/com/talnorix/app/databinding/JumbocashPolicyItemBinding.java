/*
 * Gives typed, non-null access to an ImageView and two TextViews in the jumbocash_policy_item
 * layout, under a ConstraintLayout root. Both inflate overloads inflate the layout unattached,
 * optionally add it to parent, and pass it to bind. bind resolves the three children in order and
 * fails with a NullPointerException naming the first id it could not find.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class JumbocashPolicyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionExpandIv;

  @NonNull
  public final TextView jumbocashBodyTv;

  @NonNull
  public final TextView jumbocashHeaderTv;

  private JumbocashPolicyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionExpandIv, @NonNull TextView jumbocashBodyTv,
      @NonNull TextView jumbocashHeaderTv) {
    this.rootView = rootView;
    this.actionExpandIv = actionExpandIv;
    this.jumbocashBodyTv = jumbocashBodyTv;
    this.jumbocashHeaderTv = jumbocashHeaderTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JumbocashPolicyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JumbocashPolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the returned view, with parent only supplying
    // layout params. Attaching is done by addView below, so a true attachToParent with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.jumbocash_policy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JumbocashPolicyItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order checked is action_expand_iv, jumbocash_body_tv, jumbocash_header_tv. A break
    // leaves id on the first one absent, and the code after this block reports it.
    missingId: {
      id = R.id.action_expand_iv;
      ImageView actionExpandIv = ViewBindings.findChildViewById(rootView, id);
      if (actionExpandIv == null) {
        break missingId;
      }

      id = R.id.jumbocash_body_tv;
      TextView jumbocashBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (jumbocashBodyTv == null) {
        break missingId;
      }

      id = R.id.jumbocash_header_tv;
      TextView jumbocashHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (jumbocashHeaderTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new JumbocashPolicyItemBinding((ConstraintLayout) rootView, actionExpandIv,
          jumbocashBodyTv, jumbocashHeaderTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
