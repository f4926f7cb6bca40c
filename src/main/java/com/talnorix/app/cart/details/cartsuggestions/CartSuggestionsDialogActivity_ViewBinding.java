/*
 * Binds the activity's listView field to the view with id list_view, and clears that field again
 * on unbind.
 */
package com.talnorix.app.cart.details.cartsuggestions;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class CartSuggestionsDialogActivity_ViewBinding implements Unbinder {
  private CartSuggestionsDialogActivity target;

  @UiThread
  public CartSuggestionsDialogActivity_ViewBinding(CartSuggestionsDialogActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartSuggestionsDialogActivity_ViewBinding(CartSuggestionsDialogActivity target,
      View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartSuggestionsDialogActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
