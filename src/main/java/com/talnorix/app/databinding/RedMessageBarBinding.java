/*
 * Binds the red message bar layout with plain view binding: inflate creates the view tree, and
 * bind looks up the close button and message text by id and fails at once if either is missing.
 * Nothing is observed or rebound; callers wire the close button and set the message through the
 * public fields.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public final class RedMessageBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btCloseMessage;

  @NonNull
  public final RobotoRegularTextView tvMessage;

  private RedMessageBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btCloseMessage, @NonNull RobotoRegularTextView tvMessage) {
    this.rootView = rootView;
    this.btCloseMessage = btCloseMessage;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedMessageBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedMessageBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards; asking to attach with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.red_message_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedMessageBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labelled block leaves id
    // naming the first view not found, and the exception message uses that id's resource name.
    missingId: {
      id = R.id.bt_close_message;
      ImageView btCloseMessage = ViewBindings.findChildViewById(rootView, id);
      if (btCloseMessage == null) {
        break missingId;
      }

      id = R.id.tv_message;
      RobotoRegularTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException.
      return new RedMessageBarBinding((RelativeLayout) rootView, btCloseMessage, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
