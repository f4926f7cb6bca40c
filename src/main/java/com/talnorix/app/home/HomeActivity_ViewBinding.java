/*
 * Wires HomeActivity's drawer views to its fields and routes their clicks to the activity's
 * handler methods, then undoes both in unbind. Every lookup is required, so a layout missing any
 * listed id fails during construction rather than leaving a null field. Clickable views are also
 * kept in private fields, because unbind must still reach them to remove their listeners after the
 * activity's fields are nulled. The constructor must complete before unbind, and unbind may run
 * only once.
 */
package com.talnorix.app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private HomeActivity target;

  /**
   * Each of these holds the exact view that received a click listener, kept so unbind can detach
   * it; there is one per listener.
   */
  private View superClubItemClick;
  private View targetSchemeItemClick;
  private View myRewardsItemClick;
  private View creditItemClick;
  private View puzzleItemClick;
  private View distributorItemClick;
  private View jumboCashLedgerClick;
  private View paymentsClick;
  private View privacyPolicyItemClick;
  private View myProfileClick;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's window are
   * found.
   */
  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order below. The first missing or mistyped view throws, leaving earlier
   * fields assigned and later ones unset.
   */
  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, stored in the target field, remembered for
    // unbind, then given a listener.
    View view;
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.customerSupport = Utils.findRequiredViewAsType(source, R.id.call_support, "field 'customerSupport'", TextView.class);
    target.helpVideos = Utils.findRequiredViewAsType(source, R.id.help_videos, "field 'helpVideos'", TextView.class);
    target.myProfileLabel = Utils.findRequiredViewAsType(source, R.id.my_profile_label, "field 'myProfileLabel'", TextView.class);
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", RobotoRegularTextView.class);
    // These three are bound as plain View, so any widget type with these ids is accepted.
    target.myDeliveriesNavDrawer = Utils.findRequiredView(source, R.id.my_deliveries, "field 'myDeliveriesNavDrawer'");
    target.myOrdersNavDrawer = Utils.findRequiredView(source, R.id.my_orders_item, "field 'myOrdersNavDrawer'");
    target.languageNavDrawer = Utils.findRequiredView(source, R.id.language_item, "field 'languageNavDrawer'");
    target.selectedLanguage = Utils.findRequiredViewAsType(source, R.id.selected_language, "field 'selectedLanguage'", TextView.class);
    // Each error description names both the field and the method, so a failure message points at
    // everything that depends on the view.
    view = Utils.findRequiredView(source, R.id.super_club_item, "field 'superClubNavDrawerItem' and method 'onSuperClubNavItemClick'");
    target.superClubNavDrawerItem = view;
    superClubItemClick = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a posted reset runs, so
    // a quick double tap calls onSuperClubNavItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSuperClubNavItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.target_scheme_item, "field 'targetSchemeItem' and method 'onTargetSchemeMenuClicked'");
    target.targetSchemeItem = view;
    targetSchemeItemClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTargetSchemeMenuClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_rewards_item, "field 'myRewardsMenuItem' and method 'onMyRewardsMenuClicked'");
    target.myRewardsMenuItem = view;
    myRewardsItemClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyRewardsMenuClicked();
      }
    });
    // The credit, puzzle, distributor, cash ledger, payments and privacy items are bound as
    // RelativeLayout, while the super club, target scheme and rewards items stay plain View.
    view = Utils.findRequiredView(source, R.id.credit_item, "field 'creditItem' and method 'onCreditTabClick'");
    // castView checks that the found view is a RelativeLayout before assigning it; a different
    // widget type under this id fails here.
    target.creditItem = Utils.castView(view, R.id.credit_item, "field 'creditItem'", RelativeLayout.class);
    creditItemClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreditTabClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.puzzle_item, "field 'puzzleItem' and method 'onPuzzleTabClick'");
    target.puzzleItem = Utils.castView(view, R.id.puzzle_item, "field 'puzzleItem'", RelativeLayout.class);
    puzzleItemClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPuzzleTabClick();
      }
    });
    // Display-only credit views, bound as fields without click handlers.
    target.creditLabel = Utils.findRequiredViewAsType(source, R.id.credit_label, "field 'creditLabel'", RobotoRegularTextView.class);
    target.credit_drawer_icon = Utils.findRequiredViewAsType(source, R.id.credit_drawer_icon, "field 'credit_drawer_icon'", ImageView.class);
    target.creditWarning = Utils.findRequiredViewAsType(source, R.id.credit_warning, "field 'creditWarning'", AppCompatImageView.class);
    target.creditAmount = Utils.findRequiredViewAsType(source, R.id.credit_amount, "field 'creditAmount'", RobotoRegularTextView.class);
    view = Utils.findRequiredView(source, R.id.distributor_item, "field 'distributorItem' and method 'onDistributorTabClick'");
    target.distributorItem = Utils.castView(view, R.id.distributor_item, "field 'distributorItem'", RelativeLayout.class);
    distributorItemClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDistributorTabClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.jumboCashLedger, "field 'jumboCashLedger' and method 'onJumboCashLedgerClicked'");
    target.jumboCashLedger = Utils.castView(view, R.id.jumboCashLedger, "field 'jumboCashLedger'", RelativeLayout.class);
    jumboCashLedgerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onJumboCashLedgerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.myPayments, "field 'payments' and method 'onMyPaymentsClicked'");
    target.payments = Utils.castView(view, R.id.myPayments, "field 'payments'", RelativeLayout.class);
    paymentsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyPaymentsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy_item, "field 'privacyPolicyItem' and method 'onPrivacyPolicyClick'");
    target.privacyPolicyItem = Utils.castView(view, R.id.privacy_policy_item, "field 'privacyPolicyItem'", RelativeLayout.class);
    privacyPolicyItemClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyPolicyClick();
      }
    });
    target.defaultHamburgerMenu = Utils.findRequiredViewAsType(source, R.id.sv_default_Hamburger_menu, "field 'defaultHamburgerMenu'", ScrollView.class);
    // my_profile is bound only for its click; no target field receives it, so unbind has only its
    // listener to clear.
    view = Utils.findRequiredView(source, R.id.my_profile, "method 'onMyProfileClicked'");
    myProfileClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyProfileClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references so that it holds none after unbind.
    target.drawerLayout = null;
    target.customerSupport = null;
    target.helpVideos = null;
    target.myProfileLabel = null;
    target.appVersion = null;
    target.myDeliveriesNavDrawer = null;
    target.myOrdersNavDrawer = null;
    target.languageNavDrawer = null;
    target.selectedLanguage = null;
    target.superClubNavDrawerItem = null;
    target.targetSchemeItem = null;
    target.myRewardsMenuItem = null;
    target.creditItem = null;
    target.puzzleItem = null;
    target.creditLabel = null;
    target.credit_drawer_icon = null;
    target.creditWarning = null;
    target.creditAmount = null;
    target.distributorItem = null;
    target.progressBar = null;
    target.jumboCashLedger = null;
    target.payments = null;
    target.privacyPolicyItem = null;
    target.defaultHamburgerMenu = null;

    // Listeners are removed through the stored views, since the activity fields were nulled above;
    // each stored reference is then dropped.
    superClubItemClick.setOnClickListener(null);
    superClubItemClick = null;
    targetSchemeItemClick.setOnClickListener(null);
    targetSchemeItemClick = null;
    myRewardsItemClick.setOnClickListener(null);
    myRewardsItemClick = null;
    creditItemClick.setOnClickListener(null);
    creditItemClick = null;
    puzzleItemClick.setOnClickListener(null);
    puzzleItemClick = null;
    distributorItemClick.setOnClickListener(null);
    distributorItemClick = null;
    jumboCashLedgerClick.setOnClickListener(null);
    jumboCashLedgerClick = null;
    paymentsClick.setOnClickListener(null);
    paymentsClick = null;
    privacyPolicyItemClick.setOnClickListener(null);
    privacyPolicyItemClick = null;
    myProfileClick.setOnClickListener(null);
    myProfileClick = null;
  }
}
