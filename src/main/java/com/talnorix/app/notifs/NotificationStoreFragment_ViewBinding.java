/*
 * Binds the fragment's four views by id from the given root view into its fields and sets those
 * fields back to null on unbind.
 */
package com.talnorix.app.notifs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;

public class NotificationStoreFragment_ViewBinding implements Unbinder {
  private NotificationStoreFragment target;

  @UiThread
  public NotificationStoreFragment_ViewBinding(NotificationStoreFragment target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", ImpressionRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.emptyPlaceHolder = Utils.findRequiredViewAsType(source, R.id.empty_placeholder, "field 'emptyPlaceHolder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationStoreFragment target = this.target;
    // A second unbind fails fast because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.progressBar = null;
    target.emptyPlaceHolder = null;
  }
}
