/*
 * Connects the three views in the fragment layout to the fragment's fields by id, and clears those
 * fields again on unbind.
 */
package com.talnorix.app.browse.brands;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.browse.brands.fastscroll.FastScrollRecyclerView;

/**
 * Binding holder that keeps the fragment reference until unbind.
 */
public class AllBrandsFragment_ViewBinding implements Unbinder {
  private AllBrandsFragment target;

  @UiThread
  public AllBrandsFragment_ViewBinding(AllBrandsFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing from the layout or has the
    // wrong type, so all three fields are non-null once construction succeeds.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", FastScrollRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.alphabets = Utils.findRequiredViewAsType(source, R.id.alphabets, "field 'alphabets'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllBrandsFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks the binding as cleared before the fields are nulled.
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.alphabets = null;
  }
}
