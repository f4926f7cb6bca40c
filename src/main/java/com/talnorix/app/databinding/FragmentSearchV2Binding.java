/*
 * Binds the views of the fragment_search_v2 layout to typed final fields, including an
 * AppBarLayout, a Toolbar, an edit text, several image views, two ImpressionRecyclerView fields
 * and several ConstraintLayout containers. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up nineteen child views in a fixed order, casts the root to
 * ConstraintLayout and calls the private constructor. Instances never change after construction,
 * and getRoot returns the same root each time.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class FragmentSearchV2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to ConstraintLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the descendant found under the resource ID used for it in bind, such
   * as barcodeScannerBtn for R.id.barcode_scanner_btn. All of them are non-null, because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView barcodeScannerBtn;

  @NonNull
  public final AppCompatEditText editText;

  /**
   * The lookup does not check a view's class; if the layout declares a different class for an ID,
   * the assignment in bind fails with ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final ImpressionRecyclerView recentSearchIrv;

  @NonNull
  public final ConstraintLayout recentSearchLayout;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final AppCompatImageView suggestionLoadingIv;

  @NonNull
  public final ConstraintLayout suggestionLoadingLayout;

  @NonNull
  public final AppCompatImageView suggestionLoadingMessage;

  @NonNull
  public final ImpressionRecyclerView suggestionResultsIrv;

  @NonNull
  public final ConstraintLayout suggestionResultsLayout;

  @NonNull
  public final AppCompatImageView suggestionsDelayIv;

  @NonNull
  public final ConstraintLayout suggestionsDelayLayout;

  @NonNull
  public final RobotoRegularTextView suggestionsDelayMessage;

  @NonNull
  public final AppCompatImageView textClearButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView voiceSearchButton;

  /**
   * Private so that instances come only from bind; it stores the twenty references exactly as
   * given, with no checks of its own.
   */
  private FragmentSearchV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView backButton,
      @NonNull AppCompatImageView barcodeScannerBtn, @NonNull AppCompatEditText editText,
      @NonNull ImpressionRecyclerView recentSearchIrv,
      @NonNull ConstraintLayout recentSearchLayout, @NonNull ConstraintLayout searchBar,
      @NonNull ConstraintLayout successLayout, @NonNull AppCompatImageView suggestionLoadingIv,
      @NonNull ConstraintLayout suggestionLoadingLayout,
      @NonNull AppCompatImageView suggestionLoadingMessage,
      @NonNull ImpressionRecyclerView suggestionResultsIrv,
      @NonNull ConstraintLayout suggestionResultsLayout,
      @NonNull AppCompatImageView suggestionsDelayIv,
      @NonNull ConstraintLayout suggestionsDelayLayout,
      @NonNull RobotoRegularTextView suggestionsDelayMessage,
      @NonNull AppCompatImageView textClearButton, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView voiceSearchButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.barcodeScannerBtn = barcodeScannerBtn;
    this.editText = editText;
    this.recentSearchIrv = recentSearchIrv;
    this.recentSearchLayout = recentSearchLayout;
    this.searchBar = searchBar;
    this.successLayout = successLayout;
    this.suggestionLoadingIv = suggestionLoadingIv;
    this.suggestionLoadingLayout = suggestionLoadingLayout;
    this.suggestionLoadingMessage = suggestionLoadingMessage;
    this.suggestionResultsIrv = suggestionResultsIrv;
    this.suggestionResultsLayout = suggestionResultsLayout;
    this.suggestionsDelayIv = suggestionsDelayIv;
    this.suggestionsDelayLayout = suggestionsDelayLayout;
    this.suggestionsDelayMessage = suggestionsDelayMessage;
    this.textClearButton = textClearButton;
    this.toolbar = toolbar;
    this.voiceSearchButton = voiceSearchButton;
  }

  /**
   * Returns the narrowed ConstraintLayout type rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static FragmentSearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the parent is passed only so that layout params are
    // generated from it. addView below does the attaching and throws NullPointerException if
    // attachToParent is true while the parent is null.
    View root = inflater.inflate(R.layout.fragment_search_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing view throws while the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchV2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first ID not found. For
    // example, with every view present except toolbar, the seventeen earlier lookups succeed and
    // id equals R.id.toolbar when control reaches the throw.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView and skips the root itself, so the root's own ID
      // cannot satisfy any of these lookups.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.barcode_scanner_btn;
      AppCompatImageView barcodeScannerBtn = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScannerBtn == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.recent_search_irv;
      ImpressionRecyclerView recentSearchIrv = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchIrv == null) {
        break missingId;
      }

      id = R.id.recent_search_layout;
      ConstraintLayout recentSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchLayout == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.success_layout;
      ConstraintLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.suggestion_loading_iv;
      AppCompatImageView suggestionLoadingIv = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLoadingIv == null) {
        break missingId;
      }

      id = R.id.suggestion_loading_layout;
      ConstraintLayout suggestionLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLoadingLayout == null) {
        break missingId;
      }

      id = R.id.suggestion_loading_message;
      AppCompatImageView suggestionLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLoadingMessage == null) {
        break missingId;
      }

      id = R.id.suggestion_results_irv;
      ImpressionRecyclerView suggestionResultsIrv = ViewBindings.findChildViewById(rootView, id);
      if (suggestionResultsIrv == null) {
        break missingId;
      }

      id = R.id.suggestion_results_layout;
      ConstraintLayout suggestionResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionResultsLayout == null) {
        break missingId;
      }

      id = R.id.suggestions_delay_iv;
      AppCompatImageView suggestionsDelayIv = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsDelayIv == null) {
        break missingId;
      }

      id = R.id.suggestions_delay_layout;
      ConstraintLayout suggestionsDelayLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsDelayLayout == null) {
        break missingId;
      }

      id = R.id.suggestions_delay_message;
      RobotoRegularTextView suggestionsDelayMessage = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsDelayMessage == null) {
        break missingId;
      }

      id = R.id.text_clear_button;
      AppCompatImageView textClearButton = ViewBindings.findChildViewById(rootView, id);
      if (textClearButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.voice_search_button;
      AppCompatImageView voiceSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearchButton == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The argument order must match the
      // constructor's parameter list, because many parameters share a type and a swapped pair
      // would still compile.
      return new FragmentSearchV2Binding((ConstraintLayout) rootView, appBarLayout, backButton,
          barcodeScannerBtn, editText, recentSearchIrv, recentSearchLayout, searchBar,
          successLayout, suggestionLoadingIv, suggestionLoadingLayout, suggestionLoadingMessage,
          suggestionResultsIrv, suggestionResultsLayout, suggestionsDelayIv,
          suggestionsDelayLayout, suggestionsDelayMessage, textClearButton, toolbar,
          voiceSearchButton);
    }
    // Turns the numeric ID into its package:type/entry name; an unresolvable ID makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a required view missing from the layout, and no
    // partly filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
