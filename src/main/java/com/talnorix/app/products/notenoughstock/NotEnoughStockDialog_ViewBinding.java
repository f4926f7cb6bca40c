/*
 * Binds the stock dialog's image, title and description views by id to the dialog's fields. It
 * also routes clicks on the primary button through a debouncing listener to onOkayButtonClicked.
 * unbind reverses this exactly once: it nulls the fields and detaches the listener.
 */
package com.talnorix.app.products.notenoughstock;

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
    // Uses the window's decor view as the lookup root, so the content view must already be set, as
    // onCreate does before it binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotEnoughStockDialog_ViewBinding(final NotEnoughStockDialog target, View source) {
    this.target = target;

    View view;
    target.illustrationImageView = Utils.findRequiredViewAsType(source, R.id.iv_illustration, "field 'illustrationImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'descriptionTextView'", TextView.class);
    // Kept in a field so that unbind can later remove the click listener from it.
    view = Utils.findRequiredView(source, R.id.primary_button, "method 'onOkayButtonClicked'");
    primaryButtonView = view;
    // Taps that arrive in quick succession collapse into one call, so a double tap does not log
    // the submit event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkayButtonClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    NotEnoughStockDialog target = this.target;
    // A second unbind fails fast instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later unbind hits the guard above.
    this.target = null;

    target.illustrationImageView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;

    primaryButtonView.setOnClickListener(null);
    primaryButtonView = null;
  }
}
