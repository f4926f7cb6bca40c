/*
 * Binds SearchFragment's views and wires their events to its handler methods, then undoes all of
 * it in unbind. The edit text gets an editor action listener forwarding to onEditorAction and a
 * text watcher whose afterTextChanged forwards to onTextChanged. The scan/clear, voice and back
 * buttons get debouncing click listeners forwarding to their handlers. Each view with a listener
 * is kept in a field so that unbind can detach it, and a second unbind call throws.
 */
package com.talnorix.app.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * Kept together with editTextWatcher so that unbind can remove exactly this watcher and the
   * editor action listener.
   */
  private View editTextView;

  private TextWatcher editTextWatcher;

  private View scanClearButtonView;

  private View voiceSearchButtonView;

  private View backButtonView;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", ImpressionRecyclerView.class);
    // The description string names the field and both methods, and appears in the exception if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.edit_text, "field 'editText', method 'onEditorAction', and method 'onTextChanged'");
    target.editText = Utils.castView(view, R.id.edit_text, "field 'editText'", EditText.class);
    editTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The KeyEvent is dropped; the returned flag tells the TextView whether the action was
        // handled.
        return target.onEditorAction(textView, actionId);
      }
    });
    editTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Only afterTextChanged forwards, so the fragment receives the whole edited text once per
        // change.
        target.onTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(editTextWatcher);
    view = Utils.findRequiredView(source, R.id.scan_clear_button, "field 'scanClearButton' and method 'onScanOrClearButtonClick'");
    target.scanClearButton = Utils.castView(view, R.id.scan_clear_button, "field 'scanClearButton'", ImageView.class);
    scanClearButtonView = view;
    // Debouncing suppresses clicks that follow too quickly after one another, so a double tap
    // triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onScanOrClearButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_search_button, "field 'voiceSearchButton' and method 'onVoiceSearchButtonClick'");
    target.voiceSearchButton = Utils.castView(view, R.id.voice_search_button, "field 'voiceSearchButton'", AppCompatImageView.class);
    voiceSearchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onVoiceSearchButtonClick();
      }
    });
    // The back button has no field in the fragment; only its click is bound, yet its view is still
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onToolbarNavigationClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onToolbarNavigationClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views so that a repeated unbind fails at the check above.
    this.target = null;

    target.recyclerView = null;
    target.editText = null;
    target.scanClearButton = null;
    target.voiceSearchButton = null;

    ((TextView) editTextView).setOnEditorActionListener(null);
    ((TextView) editTextView).removeTextChangedListener(editTextWatcher);
    editTextWatcher = null;
    editTextView = null;
    // Listeners are detached so that the views no longer call into the unbound fragment.
    scanClearButtonView.setOnClickListener(null);
    scanClearButtonView = null;
    voiceSearchButtonView.setOnClickListener(null);
    voiceSearchButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
