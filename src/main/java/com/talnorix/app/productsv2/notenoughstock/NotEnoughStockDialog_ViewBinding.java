/*
 * Finds the dialog's views in a root view, assigns them to its bound fields and connects the
 * primary button's clicks to onOkayButtonClicked. unbind() reverses this and may run only once.
 */
package com.talnorix.app.productsv2.notenoughstock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class NotEnoughStockDialog_ViewBinding implements Unbinder {
  private NotEnoughStockDialog target;

  private View primaryButtonView;

  @UiThread
  public NotEnoughStockDialog_ViewBinding(NotEnoughStockDialog target) {
    // Uses the window's decor view as the root, so the dialog's window must exist when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotEnoughStockDialog_ViewBinding(final NotEnoughStockDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.illustrationImageView = Utils.findRequiredViewAsType(source, R.id.iv_illustration, "field 'illustrationImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'descriptionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.primary_button, "method 'onOkayButtonClicked'");
    primaryButtonView = view;
    // The debouncing listener ignores a click that comes right after another one, so a double tap
    // does not report the OK action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkayButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotEnoughStockDialog target = this.target;
    // A second unbind() throws because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.illustrationImageView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;

    // Removing the listener stops the button from holding a reference to the dialog.
    primaryButtonView.setOnClickListener(null);
    primaryButtonView = null;
  }
}
