/*
 * Binds the fragment_aira_alert_bottomsheet layout through view binding rather than data binding.
 * The class keeps the root ConstraintLayout privately and exposes fourteen child views as public
 * final fields. inflate builds the view tree and hands it to bind, which resolves each required id
 * in a fixed order and constructs the binding only if every lookup succeeds. The first id that
 * cannot be found ends the lookup and raises a NullPointerException naming that id, so a partially
 * bound instance is never returned.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class FragmentAiraAlertBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CardView cvDetailsContainer;

  @NonNull
  public final ImageView ivAiraLogo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWarningIcon;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final RecyclerView rvDetailsList;

  @NonNull
  public final TextView tvAiraRecommended;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final View vSeparator;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only once every view
   * has been found.
   */
  private FragmentAiraAlertBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNegative, @NonNull AppCompatButton btnPositive,
      @NonNull ConstraintLayout clHeader, @NonNull CardView cvDetailsContainer,
      @NonNull ImageView ivAiraLogo, @NonNull ImageView ivClose, @NonNull ImageView ivWarningIcon,
      @NonNull LinearLayout llFooter, @NonNull RecyclerView rvDetailsList,
      @NonNull TextView tvAiraRecommended, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvMessage, @NonNull TextView tvSuggestion, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.clHeader = clHeader;
    this.cvDetailsContainer = cvDetailsContainer;
    this.ivAiraLogo = ivAiraLogo;
    this.ivClose = ivClose;
    this.ivWarningIcon = ivWarningIcon;
    this.llFooter = llFooter;
    this.rvDetailsList = rvDetailsList;
    this.tvAiraRecommended = tvAiraRecommended;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvMessage = tvMessage;
    this.tvSuggestion = tvSuggestion;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received as the inflated root.
    return rootView;
  }

  @NonNull
  public static FragmentAiraAlertBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached nowhere and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiraAlertBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is still passed so the inflater can build layout
    // parameters for the root from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_aira_alert_bottomsheet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Resolves the children of the freshly inflated root; the lookups do not depend on whether it
    // was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentAiraAlertBottomsheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the error path below, leaving id set to the
    // lookup that failed.
    missingId: {
      id = R.id.btn_negative;
      // findChildViewById searches the views below rootView, so rootView itself is never matched
      // against these ids.
      AppCompatButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cv_details_container;
      CardView cvDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvDetailsContainer == null) {
        break missingId;
      }

      id = R.id.iv_aira_logo;
      ImageView ivAiraLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAiraLogo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_warning_icon;
      ImageView ivWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningIcon == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.rv_details_list;
      RecyclerView rvDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailsList == null) {
        break missingId;
      }

      id = R.id.tv_aira_recommended;
      TextView tvAiraRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvAiraRecommended == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; casting rootView to ConstraintLayout
      // throws ClassCastException if the layout root is another view type.
      return new FragmentAiraAlertBottomsheetBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, clHeader, cvDetailsContainer, ivAiraLogo, ivClose, ivWarningIcon, llFooter,
          rvDetailsList, tvAiraRecommended, tvHeaderTitle, tvMessage, tvSuggestion, vSeparator);
    }
    // Turns the failed id into its full resource name. For example, if btn_negative is found but
    // btn_positive is not, id still holds R.id.btn_positive and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is fatal to binding: no null or incomplete binding is handed back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
