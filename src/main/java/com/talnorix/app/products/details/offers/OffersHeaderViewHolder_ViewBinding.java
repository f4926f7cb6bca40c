/*
 * Binds the header's show_more view, failing if it is missing or not a TextView, and routes its
 * taps to onViewClicked through a debouncing listener, so a quick second tap does not toggle
 * again. unbind clears the field and the listener once and throws on a second call.
 */
package com.talnorix.app.products.details.offers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class OffersHeaderViewHolder_ViewBinding implements Unbinder {
  private OffersHeaderViewHolder target;

  private View showMoreView;

  @UiThread
  public OffersHeaderViewHolder_ViewBinding(final OffersHeaderViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.show_more, "field 'showMore' and method 'onViewClicked'");
    target.showMore = Utils.castView(view, R.id.show_more, "field 'showMore'", TextView.class);
    // Kept so unbind can remove the click listener after the field has been cleared.
    showMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OffersHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showMore = null;

    showMoreView.setOnClickListener(null);
    showMoreView = null;
  }
}
