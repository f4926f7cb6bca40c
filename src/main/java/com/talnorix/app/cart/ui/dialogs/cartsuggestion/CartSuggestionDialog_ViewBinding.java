/*
 * Binds the views of a CartSuggestionDialog's layout onto the dialog's fields, attaches debounced
 * click handlers to the "more products" and close views, and reverses that binding in unbind. The
 * one-argument constructor uses the dialog window's decor view as the lookup root and hands off to
 * the two-argument constructor, which does all the work. Every lookup goes through ButterKnife's
 * required-view helpers, so a missing id or a view of the wrong class fails at bind time with a
 * message naming the field. The binding holds the dialog and the two clickable views so that
 * unbind can null the fields and detach both listeners; unbind is allowed only once.
 */
package com.talnorix.app.cart.ui.dialogs.cartsuggestion;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumButton;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public class CartSuggestionDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields get filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private CartSuggestionDialog target;

  /**
   * Kept only so unbind can remove the click listener attached to this view.
   */
  private View moreProductsView;

  private View closeView;

  @UiThread
  public CartSuggestionDialog_ViewBinding(CartSuggestionDialog target) {
    // The decor view is the root of the dialog window's whole hierarchy, so every id below is
    // searched across the full dialog. The window must already exist when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartSuggestionDialog_ViewBinding(final CartSuggestionDialog target, View source) {
    this.target = target;

    // Reused as scratch for the two views that need a click listener as well as, or instead of, a
    // field.
    View view;
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", AppCompatImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", RobotoRegularTextView.class);
    target.schemeTitle = Utils.findRequiredViewAsType(source, R.id.scheme_title, "field 'schemeTitle'", RobotoMediumTextView.class);
    target.validity = Utils.findRequiredViewAsType(source, R.id.validity, "field 'validity'", RobotoMediumTextView.class);
    target.expectedAchievedValueText = Utils.findRequiredViewAsType(source, R.id.expected_achieved_value, "field 'expectedAchievedValueText'", RobotoMediumTextView.class);
    target.currentValue = Utils.findRequiredViewAsType(source, R.id.current_value, "field 'currentValue'", RobotoMediumTextView.class);
    target.targetSchemeUser = Utils.findRequiredViewAsType(source, R.id.target_scheme_user, "field 'targetSchemeUser'", AppCompatImageView.class);
    target.targetSchemeUserExpected = Utils.findRequiredViewAsType(source, R.id.target_scheme_user_expected, "field 'targetSchemeUserExpected'", AppCompatImageView.class);
    target.lastMilestoneFlag = Utils.findRequiredViewAsType(source, R.id.last_milestone_flag, "field 'lastMilestoneFlag'", AppCompatImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", LinearLayout.class);
    target.startValue = Utils.findRequiredViewAsType(source, R.id.start_value, "field 'startValue'", RobotoMediumTextView.class);
    target.lastMilestoneLimit = Utils.findRequiredViewAsType(source, R.id.last_milestone_limit, "field 'lastMilestoneLimit'", RobotoMediumTextView.class);
    target.lastMilestoneReward = Utils.findRequiredViewAsType(source, R.id.last_milestone_reward, "field 'lastMilestoneReward'", RobotoMediumTextView.class);
    target.milestoneSubtext = Utils.findRequiredViewAsType(source, R.id.milestone_subtext, "field 'milestoneSubtext'", RobotoMediumTextView.class);
    target.milestoneRewardLogo = Utils.findRequiredViewAsType(source, R.id.milestone_reward_logo, "field 'milestoneRewardLogo'", AppCompatImageView.class);
    // The description names both the field and the handler method, so a failure message covers
    // both bindings that depend on this view.
    view = Utils.findRequiredView(source, R.id.more_products, "field 'moreProducts' and method 'onMoreProductsClicked'");
    target.moreProducts = Utils.castView(view, R.id.more_products, "field 'moreProducts'", RobotoMediumButton.class);
    moreProductsView = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself. This
    // keeps a double tap from calling onMoreProductsClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreProductsClicked();
      }
    });
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    // These three are bound as plain View with no cast, so any view type in the layout is
    // accepted.
    target.currentAchieved = Utils.findRequiredView(source, R.id.current_achieved, "field 'currentAchieved'");
    target.expectedAchieved = Utils.findRequiredView(source, R.id.expected_achieved, "field 'expectedAchieved'");
    target.remaining = Utils.findRequiredView(source, R.id.remaining, "field 'remaining'");
    // The close view has no field on the dialog. It is looked up only to attach the onViewClicked
    // handler.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // A drawable resource loaded through the view's context rather than a view. unbind does not
    // clear it.
    target.icNewArrowRightWhite = ContextCompat.getDrawable(source.getContext(), R.drawable.ic_new_arrow_right_white);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartSuggestionDialog target = this.target;
    // Calling unbind a second time throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference before clearing the fields, so the binding no longer holds
    // the dialog.
    this.target = null;

    target.logo = null;
    target.description = null;
    target.schemeTitle = null;
    target.validity = null;
    target.expectedAchievedValueText = null;
    target.currentValue = null;
    target.targetSchemeUser = null;
    target.targetSchemeUserExpected = null;
    target.lastMilestoneFlag = null;
    target.progressBar = null;
    target.startValue = null;
    target.lastMilestoneLimit = null;
    target.lastMilestoneReward = null;
    target.milestoneSubtext = null;
    target.milestoneRewardLogo = null;
    target.moreProducts = null;
    target.constraintLayout = null;
    target.currentAchieved = null;
    target.expectedAchieved = null;
    target.remaining = null;

    // The anonymous listeners capture the dialog. Removing them stops the views from keeping the
    // dialog reachable after unbind.
    moreProductsView.setOnClickListener(null);
    moreProductsView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
