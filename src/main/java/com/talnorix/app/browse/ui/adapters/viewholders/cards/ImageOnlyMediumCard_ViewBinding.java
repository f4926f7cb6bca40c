/*
 * Fills ImageOnlyMediumCard's logo and title from the source view. unbind reverses this once, then
 * refuses any second call.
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

public class ImageOnlyMediumCard_ViewBinding implements Unbinder {
  private ImageOnlyMediumCard target;

  @UiThread
  public ImageOnlyMediumCard_ViewBinding(ImageOnlyMediumCard target, View source) {
    this.target = target;

    // The logo must be an ImageView under R.id.logo, or construction throws before the title is
    // looked up.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageOnlyMediumCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.title = null;
  }
}
