/*
 * Gives typed references to the views of the credit line details layout, found by id once when the
 * binding is made. inflate creates the root from R.layout.fragment_credit_line_details and passes
 * it to bind. bind looks up each required child in turn and either builds the binding from all of
 * them or throws on the first one it cannot find. There are no variables or dirty flags, and every
 * field is final and set only in the private constructor.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;

public final class FragmentCreditLineDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same ConstraintLayout passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View creditDetailsDividerView;

  @NonNull
  public final RecyclerView creditLineDetailsRv;

  @NonNull
  public final TextView headerDetailLabelTv;

  @NonNull
  public final TextView headerDetailTv;

  @NonNull
  public final TextView increaseLimitTv;

  @NonNull
  public final ImageView infoIv;

  @NonNull
  public final ConstraintLayout mainContentCl;

  @NonNull
  public final ConstraintLayout needMoreCreditCl;

  @NonNull
  public final TextView needMoreCreditLabelTv;

  @NonNull
  public final ImpressionRecyclerView policiesRv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView understandCreditLabelTv;

  private FragmentCreditLineDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View creditDetailsDividerView, @NonNull RecyclerView creditLineDetailsRv,
      @NonNull TextView headerDetailLabelTv, @NonNull TextView headerDetailTv,
      @NonNull TextView increaseLimitTv, @NonNull ImageView infoIv,
      @NonNull ConstraintLayout mainContentCl, @NonNull ConstraintLayout needMoreCreditCl,
      @NonNull TextView needMoreCreditLabelTv, @NonNull ImpressionRecyclerView policiesRv,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar,
      @NonNull TextView understandCreditLabelTv) {
    this.rootView = rootView;
    this.creditDetailsDividerView = creditDetailsDividerView;
    this.creditLineDetailsRv = creditLineDetailsRv;
    this.headerDetailLabelTv = headerDetailLabelTv;
    this.headerDetailTv = headerDetailTv;
    this.increaseLimitTv = increaseLimitTv;
    this.infoIv = infoIv;
    this.mainContentCl = mainContentCl;
    this.needMoreCreditCl = needMoreCreditCl;
    this.needMoreCreditLabelTv = needMoreCreditLabelTv;
    this.policiesRv = policiesRv;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.understandCreditLabelTv = understandCreditLabelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditLineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditLineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root instead of the parent, which bind needs, while
    // the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_credit_line_details, parent, false);
    if (attachToParent) {
      // The view is attached by hand afterwards, so attachToParent true with a null parent fails
      // here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditLineDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id of the view that was not
    // found.
    int id;
    // A lookup that returns null breaks out of this block, and reaching its end means every view
    // was found. The checks run in field order, so only the first missing id is reported: if both
    // info_iv and toolbar are absent, the message names info_iv.
    missingId: {
      id = R.id.credit_details_divider_view;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so every id must sit below the root.
      View creditDetailsDividerView = ViewBindings.findChildViewById(rootView, id);
      if (creditDetailsDividerView == null) {
        break missingId;
      }

      id = R.id.credit_line_details_rv;
      RecyclerView creditLineDetailsRv = ViewBindings.findChildViewById(rootView, id);
      if (creditLineDetailsRv == null) {
        break missingId;
      }

      id = R.id.header_detail_label_tv;
      TextView headerDetailLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailLabelTv == null) {
        break missingId;
      }

      id = R.id.header_detail_tv;
      TextView headerDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailTv == null) {
        break missingId;
      }

      id = R.id.increase_limit_tv;
      TextView increaseLimitTv = ViewBindings.findChildViewById(rootView, id);
      if (increaseLimitTv == null) {
        break missingId;
      }

      id = R.id.info_iv;
      ImageView infoIv = ViewBindings.findChildViewById(rootView, id);
      if (infoIv == null) {
        break missingId;
      }

      id = R.id.main_content_cl;
      ConstraintLayout mainContentCl = ViewBindings.findChildViewById(rootView, id);
      if (mainContentCl == null) {
        break missingId;
      }

      id = R.id.need_more_credit_cl;
      ConstraintLayout needMoreCreditCl = ViewBindings.findChildViewById(rootView, id);
      if (needMoreCreditCl == null) {
        break missingId;
      }

      id = R.id.need_more_credit_label_tv;
      TextView needMoreCreditLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (needMoreCreditLabelTv == null) {
        break missingId;
      }

      id = R.id.policies_rv;
      // The lookup result is cast to the declared type, so a view with this id that is not an
      // ImpressionRecyclerView throws ClassCastException instead of breaking out.
      ImpressionRecyclerView policiesRv = ViewBindings.findChildViewById(rootView, id);
      if (policiesRv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.understand_credit_label_tv;
      TextView understandCreditLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (understandCreditLabelTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and the argument order must
      // match the private constructor.
      return new FragmentCreditLineDetailsBinding((ConstraintLayout) rootView,
          creditDetailsDividerView, creditLineDetailsRv, headerDetailLabelTv, headerDetailTv,
          increaseLimitTv, infoIv, mainContentCl, needMoreCreditCl, needMoreCreditLabelTv,
          policiesRv, progressBar, toolbar, understandCreditLabelTv);
    }
    // getResourceName yields "package:type/name", for example "com.talnorix.app:id/toolbar" when
    // the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id left by the last lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
