package com.talnorix.app.cart.ui.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;

/**
 * Resolves the dialog's views into its fields and wires debounced button clicks to onAcceptClick
 * and onRemoveClick; unbind clears all of it. The image view, the two title views and the primary
 * button are required, while the description and the secondary button may be absent from the
 * layout.
 */
public class CartChangeDialog_ViewBinding implements Unbinder {
  private CartChangeDialog target;

  private View secondaryButtonView;
  private View primaryButtonView;

  @UiThread
  public CartChangeDialog_ViewBinding(CartChangeDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartChangeDialog_ViewBinding(final CartChangeDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is missing or the
    // view has the wrong type.
    target.productImage = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_illustration, "field 'productImage'", ImageView.class);
    target.productTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'productTitle'", TextView.class);
    target.cartChangeTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.cart_change_title, "field 'cartChangeTitle'", TextView.class);
    target.description = (TextView) Utils.findOptionalViewAsType(source, R.id.tv_description, "field 'description'", TextView.class);
    // Plain findViewById may return null here, because the single-button layout has no secondary
    // button.
    view = source.findViewById(R.id.secondary_button);
    target.secondaryButton = (TextView) Utils.castView(view, R.id.secondary_button, "field 'secondaryButton'", TextView.class);
    // The listener and its saved view are set only when the button exists, which is why unbind
    // checks for null.
    if (view != null) {
      secondaryButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAcceptClick();
        }
      });
    }
    // The primary button is required in both layouts, so unbind clears it without a null check.
    view = Utils.findRequiredView(source, R.id.primary_button, "method 'onRemoveClick'");
    primaryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CartChangeDialog target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImage = null;
    target.productTitle = null;
    target.cartChangeTitle = null;
    target.description = null;
    target.secondaryButton = null;

    if (secondaryButtonView != null) {
      secondaryButtonView.setOnClickListener(null);
      secondaryButtonView = null;
    }
    primaryButtonView.setOnClickListener(null);
    primaryButtonView = null;
  }
}
