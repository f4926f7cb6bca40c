/*
 * Fills and clears the card's backgroundImage field. A constructor finds the view by id inside a
 * source view and stores it in the card. unbind() nulls the field again and drops the card.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class CarouselImageOnlyLargeCard_ViewBinding implements Unbinder {
  private CarouselImageOnlyLargeCard target;

  @UiThread
  public CarouselImageOnlyLargeCard_ViewBinding(CarouselImageOnlyLargeCard target) {
    // Passes the card itself as the source view, which only compiles because the card is a View.
    this(target, target);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarouselImageOnlyLargeCard target = this.target;
    // The target is set to null below, so a second unbind() lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundImage = null;
  }

  @UiThread
  public CarouselImageOnlyLargeCard_ViewBinding(CarouselImageOnlyLargeCard target, View source) {
    this.target = target;

    // Throws when the source has no view with this id or that view is not an ImageView.
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'backgroundImage'", ImageView.class);
  }
}
