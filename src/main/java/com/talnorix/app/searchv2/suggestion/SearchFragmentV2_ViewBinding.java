/*
 * Wires SearchFragmentV2 to its layout. The constructor looks up each required view by id, casts
 * it, stores it in the fragment's field and, for the five interactive views, adds listeners that
 * call the matching fragment handler. unbind reverses all of this and may run only once for each
 * binding. The five listener-bearing views and the text watcher are kept in fields so unbind can
 * detach exactly what was attached.
 */
package com.talnorix.app.searchv2.suggestion;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;

public class SearchFragmentV2_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which also marks the binding as cleared.
   */
  private SearchFragmentV2 target;

  private View backButtonView;

  private View editTextView;

  /**
   * The same watcher instance is kept so removeTextChangedListener can remove exactly it.
   */
  private TextWatcher editTextWatcher;

  private View textClearButtonView;

  private View barcodeScannerView;

  private View voiceSearchView;

  @UiThread
  public SearchFragmentV2_ViewBinding(final SearchFragmentV2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the source, and the description text
    // names the affected field and methods in that error.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onToolbarNavigationClick'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", AppCompatImageView.class);
    backButtonView = view;
    // The debouncing listener ignores rapid repeat clicks before calling the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarNavigationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_text, "field 'editText', method 'onEditorAction', and method 'onTextChanged'");
    target.editText = Utils.castView(view, R.id.edit_text, "field 'editText'", AppCompatEditText.class);
    editTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The KeyEvent is dropped; the handler's boolean goes back to the TextView, where true
        // means the action was handled.
        return target.onEditorAction(p0, p1);
      }
    });
    // Only afterTextChanged forwards, so the fragment gets the finished Editable once per edit;
    // the other two callbacks are empty.
    editTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(editTextWatcher);
    view = Utils.findRequiredView(source, R.id.text_clear_button, "field 'textClearBtn' and method 'onClearButtonClick'");
    target.textClearBtn = Utils.castView(view, R.id.text_clear_button, "field 'textClearBtn'", AppCompatImageView.class);
    textClearButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.barcode_scanner_btn, "field 'barcodeScannerBtn' and method 'onScanButtonClick'");
    target.barcodeScannerBtn = Utils.castView(view, R.id.barcode_scanner_btn, "field 'barcodeScannerBtn'", AppCompatImageView.class);
    barcodeScannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_search_button, "field 'voiceSearchButton' and method 'onVoiceSearchButtonClick'");
    target.voiceSearchButton = Utils.castView(view, R.id.voice_search_button, "field 'voiceSearchButton'", AppCompatImageView.class);
    voiceSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoiceSearchButtonClick();
      }
    });
    // Views without listeners are looked up and cast in a single step, and only their fields are
    // set.
    target.recentSearchLayout = Utils.findRequiredViewAsType(source, R.id.recent_search_layout, "field 'recentSearchLayout'", ConstraintLayout.class);
    target.recentSearchIrv = Utils.findRequiredViewAsType(source, R.id.recent_search_irv, "field 'recentSearchIrv'", ImpressionRecyclerView.class);
    target.suggestionLoadingLayout = Utils.findRequiredViewAsType(source, R.id.suggestion_loading_layout, "field 'suggestionLoadingLayout'", ConstraintLayout.class);
    target.suggestionLoadingImageView = Utils.findRequiredViewAsType(source, R.id.suggestion_loading_message, "field 'suggestionLoadingImageView'", AppCompatImageView.class);
    target.suggestionsDelayLayout = Utils.findRequiredViewAsType(source, R.id.suggestions_delay_layout, "field 'suggestionsDelayLayout'", ConstraintLayout.class);
    target.suggestionsResultLayout = Utils.findRequiredViewAsType(source, R.id.suggestion_results_layout, "field 'suggestionsResultLayout'", ConstraintLayout.class);
    target.suggestionResultsIRv = Utils.findRequiredViewAsType(source, R.id.suggestion_results_irv, "field 'suggestionResultsIRv'", ImpressionRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragmentV2 target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the view hierarchy be released even if the fragment
    // lives on.
    target.backButton = null;
    target.editText = null;
    target.textClearBtn = null;
    target.barcodeScannerBtn = null;
    target.voiceSearchButton = null;
    target.recentSearchLayout = null;
    target.recentSearchIrv = null;
    target.suggestionLoadingLayout = null;
    target.suggestionLoadingImageView = null;
    target.suggestionsDelayLayout = null;
    target.suggestionsResultLayout = null;
    target.suggestionResultsIRv = null;

    // Listeners are removed before each reference is dropped, so the views no longer call into the
    // fragment.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    ((TextView) editTextView).setOnEditorActionListener(null);
    ((TextView) editTextView).removeTextChangedListener(editTextWatcher);
    editTextWatcher = null;
    editTextView = null;
    textClearButtonView.setOnClickListener(null);
    textClearButtonView = null;
    barcodeScannerView.setOnClickListener(null);
    barcodeScannerView = null;
    voiceSearchView.setOnClickListener(null);
    voiceSearchView = null;
  }
}
