/*
 * Fills and clears the title and logo fields of a large floating card. The constructor finds both
 * views by id in the source view. unbind() nulls them and forgets the card, after which it cannot
 * be called again.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class ImageWithSingleTextLargeFloatingCard_ViewBinding implements Unbinder {
  private ImageWithSingleTextLargeFloatingCard target;

  @UiThread
  public ImageWithSingleTextLargeFloatingCard_ViewBinding(ImageWithSingleTextLargeFloatingCard target,
      View source) {
    this.target = target;

    // Lookups throw when the id is missing from the source or the view is not of the expected
    // type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageWithSingleTextLargeFloatingCard target = this.target;
    // The target is nulled just below, so a repeated unbind() reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.logo = null;
  }
}
