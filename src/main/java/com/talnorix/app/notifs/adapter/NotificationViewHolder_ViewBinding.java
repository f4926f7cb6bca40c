/*
 * Connects a NotificationViewHolder to its inflated views. The constructor looks up the five
 * required views into the holder's fields and attaches a debounced click listener to the card that
 * calls onItemClick. unbind undoes each of these steps.
 */
package com.talnorix.app.notifs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class NotificationViewHolder_ViewBinding implements Unbinder {

  private NotificationViewHolder target;

  /**
   * Kept only so that unbind can detach the click listener from the card view.
   */
  private View view7f0a0157;

  @UiThread
  public NotificationViewHolder_ViewBinding(final NotificationViewHolder target, View source) {
    this.target = target;

    View view;
    target.textHolder = Utils.findRequiredViewAsType(source, R.id.text_holder, "field 'textHolder'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.card_view, "method 'onItemClick'");
    view7f0a0157 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one has been handled, so a
    // quick double tap triggers onItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationViewHolder target = this.target;
    // A second call to unbind fails here, because the first call already cleared the fields and
    // the listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHolder = null;
    target.title = null;
    target.message = null;
    target.time = null;
    target.image = null;

    view7f0a0157.setOnClickListener(null);
    view7f0a0157 = null;
  }
}
