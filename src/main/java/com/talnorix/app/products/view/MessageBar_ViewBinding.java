/*
 * Binds the message bar's close button and message text to views in its window, and clears both
 * fields on unbind. Missing or wrongly typed views make the bind throw, and a second unbind throws
 * as well.
 */
package com.talnorix.app.products.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class MessageBar_ViewBinding implements Unbinder {
  private MessageBar target;

  @UiThread
  public MessageBar_ViewBinding(MessageBar target) {
    // A dialog has no root view of its own, so the views are looked up under its window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageBar_ViewBinding(MessageBar target, View source) {
    this.target = target;

    target.closeButton = Utils.findRequiredViewAsType(source, R.id.bt_close_message, "field 'closeButton'", ImageView.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'messageView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.messageView = null;
  }
}
