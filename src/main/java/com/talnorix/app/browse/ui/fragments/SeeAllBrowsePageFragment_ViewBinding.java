/*
 * Binds SeeAllBrowsePageFragment's toolbar, list and empty placeholder as required views after the
 * base binding runs. unbind nulls them once and throws if it is called again.
 */
package com.talnorix.app.browse.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.browse.ui.customviews.MainVerticalRecyclerView;
import com.talnorix.app.voice.VoiceMvpFragment_ViewBinding;

public class SeeAllBrowsePageFragment_ViewBinding extends VoiceMvpFragment_ViewBinding {
  /**
   * unbind sets this to null, and that null is the signal that the bindings are already cleared.
   */
  private SeeAllBrowsePageFragment target;

  @UiThread
  public SeeAllBrowsePageFragment_ViewBinding(SeeAllBrowsePageFragment target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.main_vertical_recycler_view, "field 'recyclerView'", MainVerticalRecyclerView.class);
    target.emptyPlaceholder = Utils.findRequiredViewAsType(source, R.id.empty_placeholder, "field 'emptyPlaceholder'", TextView.class);
  }

  @Override
  public void unbind() {
    SeeAllBrowsePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.emptyPlaceholder = null;

    // The base binding is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
