/*
 * Binds ImageOnlyBannerCard's background image and title to the views found under those ids in the
 * source. unbind later nulls both fields and forgets the card.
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

public class ImageOnlyBannerCard_ViewBinding implements Unbinder {
  private ImageOnlyBannerCard target;

  @UiThread
  public ImageOnlyBannerCard_ViewBinding(ImageOnlyBannerCard target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source or the view found is not
    // of the given class.
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.backgroundImage, "field 'backgroundImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageOnlyBannerCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundImage = null;
    target.title = null;
  }
}
