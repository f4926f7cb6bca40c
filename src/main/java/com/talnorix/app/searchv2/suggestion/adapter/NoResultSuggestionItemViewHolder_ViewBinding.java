/*
 * Connects a suggestion row holder to its layout: it looks up the text and icon views by id,
 * stores them in the holder's fields, and routes icon clicks to onAutoComplete. Both lookups are
 * required, so a layout missing either id fails when binding. unbind reverses all of this and
 * works once, because a second call finds the target already cleared and throws.
 */
package com.talnorix.app.searchv2.suggestion.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public class NoResultSuggestionItemViewHolder_ViewBinding implements Unbinder {
  private NoResultSuggestionItemViewHolder target;

  private View autoCompleteIvView;

  @UiThread
  public NoResultSuggestionItemViewHolder_ViewBinding(final NoResultSuggestionItemViewHolder target,
      View source) {
    this.target = target;

    target.suggestionTv = Utils.findRequiredViewAsType(source, R.id.suggestion_tv, "field 'suggestionTv'", RobotoRegularTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.autocomplete_iv, "field 'autoCompleteIv' and method 'onAutoComplete'");
    target.autoCompleteIv = Utils.castView(view, R.id.autocomplete_iv, "field 'autoCompleteIv'", ImageView.class);
    autoCompleteIvView = view;
    // The debouncing listener drops clicks that arrive in quick succession after the first, so one
    // rapid double tap gives one onAutoComplete call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAutoComplete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoResultSuggestionItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suggestionTv = null;
    target.autoCompleteIv = null;

    autoCompleteIvView.setOnClickListener(null);
    autoCompleteIvView = null;
  }
}
