/*
 * Fills and clears the title, logo and background image fields of a medium card. The constructor
 * finds each view by id in the source view and stores it in the card. unbind() nulls all three
 * fields and forgets the card, so the binding can be cleared only once.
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

public class ImageWithOneTextLogoMediumCard_ViewBinding implements Unbinder {
  private ImageWithOneTextLogoMediumCard target;

  @UiThread
  public ImageWithOneTextLogoMediumCard_ViewBinding(ImageWithOneTextLogoMediumCard target,
      View source) {
    this.target = target;

    // Each lookup throws when its id is absent from the source or the view has a different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'backgroundImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageWithOneTextLogoMediumCard target = this.target;
    // Because target is set to null just below, calling unbind() twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.logo = null;
    target.backgroundImage = null;
  }
}
