/*
 * ButterKnife binding that fills BaseAlertDialog's view fields from a source view and wires the
 * button handlers, while unbind clears them again. The three views and the primary button are
 * required and fail when absent. The secondary button is looked up directly and wired only when
 * present.
 */
package com.talnorix.app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class BaseAlertDialog_ViewBinding implements Unbinder {
  private BaseAlertDialog target;

  private View primaryButton;

  private View secondaryButton;

  @UiThread
  public BaseAlertDialog_ViewBinding(BaseAlertDialog target) {
    // With no source given, views are looked up in the dialog window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseAlertDialog_ViewBinding(final BaseAlertDialog target, View source) {
    this.target = target;

    target.illustrationImageView = Utils.findRequiredViewAsType(source, R.id.iv_illustration, "field 'illustrationImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'descriptionTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.primary_button, "method 'onPrimaryButtonClicked'");
    primaryButton = view;
    // Debounced so that rapid repeated taps do not run the handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrimaryButtonClicked();
      }
    });
    view = source.findViewById(R.id.secondary_button);
    if (view != null) {
    secondaryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSecondaryButtonClicked();
      }
    });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAlertDialog target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.illustrationImageView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;

    primaryButton.setOnClickListener(null);
    primaryButton = null;
    // This is null when the layout has no secondary button, in which case there is no listener to
    // clear.
    if (secondaryButton != null) {
    secondaryButton.setOnClickListener(null);
    secondaryButton = null;
    }
  }
}
