/*
 * Gives typed, non-null access to the views of the drawer layout. inflate builds the view tree
 * from R.layout.drawer, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each required child by id in a fixed order and calls the private constructor only when all 38
 * are found; the constructor stores them in final fields. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id instead of returning a partial binding. getRoot
 * hands back the same root view that bind received, so the fields and the root always belong to
 * one tree.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

/**
 * Instances exist only through bind, so every public field is non-null once a caller holds one.
 * The fields are never reassigned, so a re-inflated layout needs a new binding.
 */
public final class DrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the view found under the id looked up in bind, typed by its declared
   * class. It is final and never null in a constructed binding.
   */
  @NonNull
  public final RobotoRegularTextView appVersion;

  @NonNull
  public final ConstraintLayout appVersionInfo;

  @NonNull
  public final RobotoRegularTextView callSupport;

  @NonNull
  public final FrameLayout configurableHamburgerMenuContainer;

  @NonNull
  public final RobotoRegularTextView creditAmount;

  @NonNull
  public final AppCompatImageView creditDrawerIcon;

  @NonNull
  public final RelativeLayout creditItem;

  @NonNull
  public final RobotoRegularTextView creditLabel;

  @NonNull
  public final AppCompatImageView creditWarning;

  @NonNull
  public final RelativeLayout distributorItem;

  @NonNull
  public final RobotoRegularTextView distributorLabel;

  @NonNull
  public final ConstraintLayout footerView;

  @NonNull
  public final RobotoRegularTextView helpVideos;

  @NonNull
  public final RelativeLayout jumboCashLedger;

  @NonNull
  public final RobotoRegularTextView jumboCashLedgerText;

  @NonNull
  public final RelativeLayout languageItem;

  @NonNull
  public final RelativeLayout myDeliveries;

  @NonNull
  public final RobotoRegularTextView myDeliveriesText;

  @NonNull
  public final RelativeLayout myOrdersItem;

  @NonNull
  public final RobotoRegularTextView myOrdersText;

  @NonNull
  public final RelativeLayout myPayments;

  @NonNull
  public final ConstraintLayout myProfile;

  @NonNull
  public final RobotoRegularTextView myProfileLabel;

  @NonNull
  public final RobotoRegularTextView myProfileText;

  @NonNull
  public final RelativeLayout myRewardsItem;

  @NonNull
  public final RobotoRegularTextView myRewardsText;

  @NonNull
  public final RobotoRegularTextView mypaymentsText;

  @NonNull
  public final RelativeLayout privacyPolicyItem;

  @NonNull
  public final RobotoRegularTextView privacyPolicyText;

  @NonNull
  public final AppCompatImageView progressBar;

  @NonNull
  public final RelativeLayout puzzleItem;

  @NonNull
  public final RobotoRegularTextView puzzleText;

  @NonNull
  public final RobotoRegularTextView selectedLanguage;

  @NonNull
  public final RelativeLayout superClubItem;

  @NonNull
  public final ScrollView svDefaultHamburgerMenu;

  @NonNull
  public final RelativeLayout targetSchemeItem;

  @NonNull
  public final RobotoRegularTextView targetSchemeText;

  /**
   * A Guideline only anchors constraints and draws nothing, but it is bound like any other view,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline verticalGuide;

  /**
   * Private so that only bind, after all its null checks, can build an instance. It performs no
   * checks of its own and copies each argument into the matching field.
   */
  private DrawerBinding(@NonNull ConstraintLayout rootView, @NonNull RobotoRegularTextView appVersion,
      @NonNull ConstraintLayout appVersionInfo, @NonNull RobotoRegularTextView callSupport,
      @NonNull FrameLayout configurableHamburgerMenuContainer,
      @NonNull RobotoRegularTextView creditAmount, @NonNull AppCompatImageView creditDrawerIcon,
      @NonNull RelativeLayout creditItem, @NonNull RobotoRegularTextView creditLabel,
      @NonNull AppCompatImageView creditWarning, @NonNull RelativeLayout distributorItem,
      @NonNull RobotoRegularTextView distributorLabel, @NonNull ConstraintLayout footerView,
      @NonNull RobotoRegularTextView helpVideos, @NonNull RelativeLayout jumboCashLedger,
      @NonNull RobotoRegularTextView jumboCashLedgerText, @NonNull RelativeLayout languageItem,
      @NonNull RelativeLayout myDeliveries, @NonNull RobotoRegularTextView myDeliveriesText,
      @NonNull RelativeLayout myOrdersItem, @NonNull RobotoRegularTextView myOrdersText,
      @NonNull RelativeLayout myPayments, @NonNull ConstraintLayout myProfile,
      @NonNull RobotoRegularTextView myProfileLabel, @NonNull RobotoRegularTextView myProfileText,
      @NonNull RelativeLayout myRewardsItem, @NonNull RobotoRegularTextView myRewardsText,
      @NonNull RobotoRegularTextView mypaymentsText, @NonNull RelativeLayout privacyPolicyItem,
      @NonNull RobotoRegularTextView privacyPolicyText, @NonNull AppCompatImageView progressBar,
      @NonNull RelativeLayout puzzleItem, @NonNull RobotoRegularTextView puzzleText,
      @NonNull RobotoRegularTextView selectedLanguage, @NonNull RelativeLayout superClubItem,
      @NonNull ScrollView svDefaultHamburgerMenu, @NonNull RelativeLayout targetSchemeItem,
      @NonNull RobotoRegularTextView targetSchemeText, @NonNull Guideline verticalGuide) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.appVersionInfo = appVersionInfo;
    this.callSupport = callSupport;
    this.configurableHamburgerMenuContainer = configurableHamburgerMenuContainer;
    this.creditAmount = creditAmount;
    this.creditDrawerIcon = creditDrawerIcon;
    this.creditItem = creditItem;
    this.creditLabel = creditLabel;
    this.creditWarning = creditWarning;
    this.distributorItem = distributorItem;
    this.distributorLabel = distributorLabel;
    this.footerView = footerView;
    this.helpVideos = helpVideos;
    this.jumboCashLedger = jumboCashLedger;
    this.jumboCashLedgerText = jumboCashLedgerText;
    this.languageItem = languageItem;
    this.myDeliveries = myDeliveries;
    this.myDeliveriesText = myDeliveriesText;
    this.myOrdersItem = myOrdersItem;
    this.myOrdersText = myOrdersText;
    this.myPayments = myPayments;
    this.myProfile = myProfile;
    this.myProfileLabel = myProfileLabel;
    this.myProfileText = myProfileText;
    this.myRewardsItem = myRewardsItem;
    this.myRewardsText = myRewardsText;
    this.mypaymentsText = mypaymentsText;
    this.privacyPolicyItem = privacyPolicyItem;
    this.privacyPolicyText = privacyPolicyText;
    this.progressBar = progressBar;
    this.puzzleItem = puzzleItem;
    this.puzzleText = puzzleText;
    this.selectedLanguage = selectedLanguage;
    this.superClubItem = superClubItem;
    this.svDefaultHamburgerMenu = svDefaultHamburgerMenu;
    this.targetSchemeItem = targetSchemeItem;
    this.targetSchemeText = targetSchemeText;
    this.verticalGuide = verticalGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind. For inflate this is the layout's own root view, not the
    // parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static DrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's own
    // layout width, height and margin attributes are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params unless attachToParent is true; in both cases the returned
   * binding's root is the inflated layout root.
   */
  @NonNull
  public static DrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot true it would return the parent
    // instead of the layout's root, and bind would then search and cast the wrong view. Passing
    // parent anyway still lets the inflater generate layout params for the root from the parent's
    // type.
    View root = inflater.inflate(R.layout.drawer, parent, false);
    // attachToParent true requires a non-null parent. With a null parent this line throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks the freshly inflated tree, so an id missing from R.layout.drawer surfaces
    // here as bind's NullPointerException.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id and returns a binding only if all are present;
   * otherwise it throws a NullPointerException naming the first missing id. rootView need not come
   * from inflate, but it must be the drawer layout's root.
   */
  @NonNull
  public static DrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block stands in for a chain of nested ifs. The return inside the block is the
    // only success path, and every failure falls through to the error code after it.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so the order decides which id
      // is reported. If both app_version and call_support were absent, the exception would name
      // only app_version.
      id = R.id.app_version;
      // findChildViewById returns null when no view with the id lies under rootView. Its return
      // type is inferred from the variable, so a view that exists but has a different class fails
      // here with a ClassCastException rather than a null.
      RobotoRegularTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.app_version_info;
      ConstraintLayout appVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (appVersionInfo == null) {
        break missingId;
      }

      id = R.id.call_support;
      RobotoRegularTextView callSupport = ViewBindings.findChildViewById(rootView, id);
      if (callSupport == null) {
        break missingId;
      }

      id = R.id.configurable_hamburger_menu_container;
      FrameLayout configurableHamburgerMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (configurableHamburgerMenuContainer == null) {
        break missingId;
      }

      id = R.id.credit_amount;
      RobotoRegularTextView creditAmount = ViewBindings.findChildViewById(rootView, id);
      if (creditAmount == null) {
        break missingId;
      }

      id = R.id.credit_drawer_icon;
      AppCompatImageView creditDrawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditDrawerIcon == null) {
        break missingId;
      }

      id = R.id.credit_item;
      RelativeLayout creditItem = ViewBindings.findChildViewById(rootView, id);
      if (creditItem == null) {
        break missingId;
      }

      id = R.id.credit_label;
      RobotoRegularTextView creditLabel = ViewBindings.findChildViewById(rootView, id);
      if (creditLabel == null) {
        break missingId;
      }

      id = R.id.credit_warning;
      AppCompatImageView creditWarning = ViewBindings.findChildViewById(rootView, id);
      if (creditWarning == null) {
        break missingId;
      }

      id = R.id.distributor_item;
      RelativeLayout distributorItem = ViewBindings.findChildViewById(rootView, id);
      if (distributorItem == null) {
        break missingId;
      }

      id = R.id.distributor_label;
      RobotoRegularTextView distributorLabel = ViewBindings.findChildViewById(rootView, id);
      if (distributorLabel == null) {
        break missingId;
      }

      id = R.id.footer_view;
      ConstraintLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.help_videos;
      RobotoRegularTextView helpVideos = ViewBindings.findChildViewById(rootView, id);
      if (helpVideos == null) {
        break missingId;
      }

      // Resource ids keep their layout spelling, such as jumboCashLedger_text, while the field
      // names are camel case, so searching the layout needs the id form used on these lines.
      id = R.id.jumboCashLedger;
      RelativeLayout jumboCashLedger = ViewBindings.findChildViewById(rootView, id);
      if (jumboCashLedger == null) {
        break missingId;
      }

      id = R.id.jumboCashLedger_text;
      RobotoRegularTextView jumboCashLedgerText = ViewBindings.findChildViewById(rootView, id);
      if (jumboCashLedgerText == null) {
        break missingId;
      }

      id = R.id.language_item;
      RelativeLayout languageItem = ViewBindings.findChildViewById(rootView, id);
      if (languageItem == null) {
        break missingId;
      }

      id = R.id.my_deliveries;
      RelativeLayout myDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (myDeliveries == null) {
        break missingId;
      }

      id = R.id.my_deliveries_text;
      RobotoRegularTextView myDeliveriesText = ViewBindings.findChildViewById(rootView, id);
      if (myDeliveriesText == null) {
        break missingId;
      }

      id = R.id.my_orders_item;
      RelativeLayout myOrdersItem = ViewBindings.findChildViewById(rootView, id);
      if (myOrdersItem == null) {
        break missingId;
      }

      id = R.id.my_orders_text;
      RobotoRegularTextView myOrdersText = ViewBindings.findChildViewById(rootView, id);
      if (myOrdersText == null) {
        break missingId;
      }

      id = R.id.myPayments;
      RelativeLayout myPayments = ViewBindings.findChildViewById(rootView, id);
      if (myPayments == null) {
        break missingId;
      }

      id = R.id.my_profile;
      ConstraintLayout myProfile = ViewBindings.findChildViewById(rootView, id);
      if (myProfile == null) {
        break missingId;
      }

      id = R.id.my_profile_label;
      RobotoRegularTextView myProfileLabel = ViewBindings.findChildViewById(rootView, id);
      if (myProfileLabel == null) {
        break missingId;
      }

      id = R.id.my_profile_text;
      RobotoRegularTextView myProfileText = ViewBindings.findChildViewById(rootView, id);
      if (myProfileText == null) {
        break missingId;
      }

      id = R.id.my_rewards_item;
      RelativeLayout myRewardsItem = ViewBindings.findChildViewById(rootView, id);
      if (myRewardsItem == null) {
        break missingId;
      }

      id = R.id.my_rewards_text;
      RobotoRegularTextView myRewardsText = ViewBindings.findChildViewById(rootView, id);
      if (myRewardsText == null) {
        break missingId;
      }

      id = R.id.mypayments_text;
      RobotoRegularTextView mypaymentsText = ViewBindings.findChildViewById(rootView, id);
      if (mypaymentsText == null) {
        break missingId;
      }

      id = R.id.privacy_policy_item;
      RelativeLayout privacyPolicyItem = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyItem == null) {
        break missingId;
      }

      id = R.id.privacy_policy_text;
      RobotoRegularTextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      AppCompatImageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.puzzle_item;
      RelativeLayout puzzleItem = ViewBindings.findChildViewById(rootView, id);
      if (puzzleItem == null) {
        break missingId;
      }

      id = R.id.puzzle_text;
      RobotoRegularTextView puzzleText = ViewBindings.findChildViewById(rootView, id);
      if (puzzleText == null) {
        break missingId;
      }

      id = R.id.selected_language;
      RobotoRegularTextView selectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectedLanguage == null) {
        break missingId;
      }

      id = R.id.super_club_item;
      RelativeLayout superClubItem = ViewBindings.findChildViewById(rootView, id);
      if (superClubItem == null) {
        break missingId;
      }

      // Ids are matched case-sensitively, so sv_default_Hamburger_menu must keep its capital H to
      // resolve to the same resource.
      id = R.id.sv_default_Hamburger_menu;
      ScrollView svDefaultHamburgerMenu = ViewBindings.findChildViewById(rootView, id);
      if (svDefaultHamburgerMenu == null) {
        break missingId;
      }

      id = R.id.target_scheme_item;
      RelativeLayout targetSchemeItem = ViewBindings.findChildViewById(rootView, id);
      if (targetSchemeItem == null) {
        break missingId;
      }

      id = R.id.target_scheme_text;
      RobotoRegularTextView targetSchemeText = ViewBindings.findChildViewById(rootView, id);
      if (targetSchemeText == null) {
        break missingId;
      }

      // This is the last required view; reaching the return below means all 38 lookups found a
      // view.
      id = R.id.vertical_guide;
      Guideline verticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide == null) {
        break missingId;
      }

      // rootView is cast only here, after every child is found, so a missing child is reported
      // before a wrong root type would be. The argument order must match the constructor's
      // parameter order exactly. Many arguments share a type, such as RobotoRegularTextView or
      // RelativeLayout, so a swap would compile and silently bind the wrong view to a field.
      return new DrawerBinding((ConstraintLayout) rootView, appVersion, appVersionInfo, callSupport,
          configurableHamburgerMenuContainer, creditAmount, creditDrawerIcon, creditItem,
          creditLabel, creditWarning, distributorItem, distributorLabel, footerView, helpVideos,
          jumboCashLedger, jumboCashLedgerText, languageItem, myDeliveries, myDeliveriesText,
          myOrdersItem, myOrdersText, myPayments, myProfile, myProfileLabel, myProfileText,
          myRewardsItem, myRewardsText, mypaymentsText, privacyPolicyItem, privacyPolicyText,
          progressBar, puzzleItem, puzzleText, selectedLanguage, superClubItem,
          svDefaultHamburgerMenu, targetSchemeItem, targetSchemeText, verticalGuide);
    }
    // Turns the numeric id into the package:type/entry form, for example
    // "com.talnorix.app:id/app_version", so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the break paths reach here. getResourceName throws Resources.NotFoundException when the
    // id is not a known resource, and that exception would replace this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
