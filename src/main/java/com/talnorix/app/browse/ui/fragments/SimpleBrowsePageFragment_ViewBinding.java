/*
 * Connects SimpleBrowsePageFragment's fields to their views by id after the base binding has run,
 * and clears them again on unbind. Each lookup is required, so a layout that lacks one of these
 * ids or holds the wrong view type makes the constructor throw.
 */
package com.talnorix.app.browse.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.browse.ui.customviews.MainVerticalRecyclerView;
import com.talnorix.app.voice.VoiceMvpFragment_ViewBinding;

public class SimpleBrowsePageFragment_ViewBinding extends VoiceMvpFragment_ViewBinding {
  private SimpleBrowsePageFragment target;

  @UiThread
  public SimpleBrowsePageFragment_ViewBinding(SimpleBrowsePageFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mainRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_main_recycler_view, "field 'mainRecyclerView'", MainVerticalRecyclerView.class);
    target.emptyPlaceholder = Utils.findRequiredViewAsType(source, R.id.empty_placeholder, "field 'emptyPlaceholder'", TextView.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SimpleBrowsePageFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRecyclerView = null;
    target.emptyPlaceholder = null;
    target.mainView = null;

    // The base binding is released after this class's own fields, the reverse of the constructor's
    // order.
    super.unbind();
  }
}
