/*
 * Wraps the fragment_hard_search layout and hands out typed references to twenty-four of its child
 * views, one nested binding and the root. Both inflate overloads inflate the layout and pass the
 * result to bind, and bind is the only caller of the private constructor. bind looks up each child
 * id in a fixed order, stops at the first id that finds nothing, and throws with that id's
 * resource name. If every lookup succeeds, it builds the binding in a single constructor call. The
 * object keeps no state beyond these final references, set once from one view tree.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

/**
 * Implementing ViewBinding lets callers reach the layout through getRoot like any other binding.
 * Every public field is final and filled once by bind, so an instance always reflects the tree it
 * was bound from.
 */
public final class FragmentHardSearchBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView loading;

  @NonNull
  public final AppCompatImageView loadingIv;

  @NonNull
  public final AppCompatImageView noResultIv;

  @NonNull
  public final ConstraintLayout noResultLayout;

  @NonNull
  public final RobotoRegularTextView noResultMsg;

  @NonNull
  public final ConstraintLayout noResultNoSuggestionLayout;

  @NonNull
  public final RobotoBoldTextView productTitle;

  @NonNull
  public final AppCompatImageView qrIv;

  @NonNull
  public final RobotoMediumTextView qrTitle;

  @NonNull
  public final ConstraintLayout recentSearchLayout;

  @NonNull
  public final RecyclerView recentSearchRv;

  @NonNull
  public final RobotoMediumTextView recentSearchTitle;

  @NonNull
  public final ConstraintLayout scanQrLayout;

  @NonNull
  public final ConstraintLayout sorryLayout;

  @NonNull
  public final ImpressionRecyclerView suggestionsIrv;

  @NonNull
  public final ConstraintLayout suggestionsLayout;

  @NonNull
  public final RobotoRegularTextView suggestionsTitle;

  @NonNull
  public final AppCompatImageView tipIv;

  @NonNull
  public final ConstraintLayout tipIvLayout;

  @NonNull
  public final ConstraintLayout tipLayout;

  @NonNull
  public final RobotoRegularTextView tipMsg;

  @NonNull
  public final RobotoRegularTextView tipTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Unlike the other fields, this holds a nested binding built from the voice_layout child rather
   * than a view, so the views inside it are reached through this object.
   */
  @NonNull
  public final IcVoiceFabButtonBinding voiceLayout;

  /**
   * Private, so that bind is the only way to build an instance. It stores the arguments as given
   * and checks nothing, relying on bind to have rejected every null first.
   */
  private FragmentHardSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView loading,
      @NonNull AppCompatImageView loadingIv, @NonNull AppCompatImageView noResultIv,
      @NonNull ConstraintLayout noResultLayout, @NonNull RobotoRegularTextView noResultMsg,
      @NonNull ConstraintLayout noResultNoSuggestionLayout,
      @NonNull RobotoBoldTextView productTitle, @NonNull AppCompatImageView qrIv,
      @NonNull RobotoMediumTextView qrTitle, @NonNull ConstraintLayout recentSearchLayout,
      @NonNull RecyclerView recentSearchRv, @NonNull RobotoMediumTextView recentSearchTitle,
      @NonNull ConstraintLayout scanQrLayout, @NonNull ConstraintLayout sorryLayout,
      @NonNull ImpressionRecyclerView suggestionsIrv, @NonNull ConstraintLayout suggestionsLayout,
      @NonNull RobotoRegularTextView suggestionsTitle, @NonNull AppCompatImageView tipIv,
      @NonNull ConstraintLayout tipIvLayout, @NonNull ConstraintLayout tipLayout,
      @NonNull RobotoRegularTextView tipMsg, @NonNull RobotoRegularTextView tipTv,
      @NonNull Toolbar toolbar, @NonNull IcVoiceFabButtonBinding voiceLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.loading = loading;
    this.loadingIv = loadingIv;
    this.noResultIv = noResultIv;
    this.noResultLayout = noResultLayout;
    this.noResultMsg = noResultMsg;
    this.noResultNoSuggestionLayout = noResultNoSuggestionLayout;
    this.productTitle = productTitle;
    this.qrIv = qrIv;
    this.qrTitle = qrTitle;
    this.recentSearchLayout = recentSearchLayout;
    this.recentSearchRv = recentSearchRv;
    this.recentSearchTitle = recentSearchTitle;
    this.scanQrLayout = scanQrLayout;
    this.sorryLayout = sorryLayout;
    this.suggestionsIrv = suggestionsIrv;
    this.suggestionsLayout = suggestionsLayout;
    this.suggestionsTitle = suggestionsTitle;
    this.tipIv = tipIv;
    this.tipIvLayout = tipIvLayout;
    this.tipLayout = tipLayout;
    this.tipMsg = tipMsg;
    this.tipTv = tipTv;
    this.toolbar = toolbar;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, not any parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentHardSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, nothing is attached, and the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: with attachToRoot true, LayoutInflater returns the parent
    // instead of the layout's root, and bind needs the layout's root. The parent is still used
    // here to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_hard_search, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. If attachToParent is true and parent is null,
      // this call throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is this layout's root. The first
   * missing id stops the search, so if both tip_iv and toolbar were absent, only tip_iv would be
   * named.
   */
  @NonNull
  public static FragmentHardSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. Each found view
    // stays a local that the final constructor call can use.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns a generic type, so a view with the right id but a different
      // class fails here with a ClassCastException, not with the missing-view message.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      AppCompatImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_iv;
      AppCompatImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.no_result_iv;
      AppCompatImageView noResultIv = ViewBindings.findChildViewById(rootView, id);
      if (noResultIv == null) {
        break missingId;
      }

      id = R.id.no_result_layout;
      ConstraintLayout noResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultLayout == null) {
        break missingId;
      }

      id = R.id.no_result_msg;
      RobotoRegularTextView noResultMsg = ViewBindings.findChildViewById(rootView, id);
      if (noResultMsg == null) {
        break missingId;
      }

      id = R.id.no_result_no_suggestion_layout;
      ConstraintLayout noResultNoSuggestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultNoSuggestionLayout == null) {
        break missingId;
      }

      id = R.id.product_title;
      RobotoBoldTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.qr_iv;
      AppCompatImageView qrIv = ViewBindings.findChildViewById(rootView, id);
      if (qrIv == null) {
        break missingId;
      }

      id = R.id.qr_title;
      RobotoMediumTextView qrTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrTitle == null) {
        break missingId;
      }

      id = R.id.recent_search_layout;
      ConstraintLayout recentSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchLayout == null) {
        break missingId;
      }

      id = R.id.recent_search_rv;
      RecyclerView recentSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchRv == null) {
        break missingId;
      }

      id = R.id.recent_search_title;
      RobotoMediumTextView recentSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchTitle == null) {
        break missingId;
      }

      id = R.id.scan_qr_layout;
      ConstraintLayout scanQrLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanQrLayout == null) {
        break missingId;
      }

      id = R.id.sorry_layout;
      ConstraintLayout sorryLayout = ViewBindings.findChildViewById(rootView, id);
      if (sorryLayout == null) {
        break missingId;
      }

      id = R.id.suggestions_irv;
      ImpressionRecyclerView suggestionsIrv = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsIrv == null) {
        break missingId;
      }

      id = R.id.suggestions_layout;
      ConstraintLayout suggestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsLayout == null) {
        break missingId;
      }

      id = R.id.suggestions_title;
      RobotoRegularTextView suggestionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsTitle == null) {
        break missingId;
      }

      id = R.id.tip_iv;
      AppCompatImageView tipIv = ViewBindings.findChildViewById(rootView, id);
      if (tipIv == null) {
        break missingId;
      }

      id = R.id.tip_iv_layout;
      ConstraintLayout tipIvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipIvLayout == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      ConstraintLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tip_msg;
      RobotoRegularTextView tipMsg = ViewBindings.findChildViewById(rootView, id);
      if (tipMsg == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      RobotoRegularTextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      // Kept as a plain View because it only serves as the root handed to the nested binding.
      View voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }
      // Runs only after every outer lookup, including voice_layout itself, has found its view, so
      // a missing outer view is reported before anything inside voice_layout is bound.
      IcVoiceFabButtonBinding binding_voiceLayout = IcVoiceFabButtonBinding.bind(voiceLayout);

      // The root is never looked up by id, only cast here. If the layout's top element is not a
      // ConstraintLayout, the cast throws a ClassCastException.
      return new FragmentHardSearchBinding((ConstraintLayout) rootView, appBarLayout, loading,
          loadingIv, noResultIv, noResultLayout, noResultMsg, noResultNoSuggestionLayout,
          productTitle, qrIv, qrTitle, recentSearchLayout, recentSearchRv, recentSearchTitle,
          scanQrLayout, sorryLayout, suggestionsIrv, suggestionsLayout, suggestionsTitle, tipIv,
          tipIvLayout, tipLayout, tipMsg, tipTv, toolbar, binding_voiceLayout);
    }
    // Reached only through a break, with id still holding the failed lookup. The message shows the
    // full resource name, for example com.talnorix.app:id/tip_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
