/*
 * Abstract presenter for voice-search screens. On attach it loads the recent-suggestion list saved
 * under "recent_suggestion", or starts an empty one. When speech-to-text finishes with non-blank
 * text, it adds the text as a suggestion, writes the list back, and asks the view to open product
 * search with an empty filter map. It also dispatches the analytics event for voice-button clicks.
 */
package com.talnorix.app.voice;

import android.text.TextUtils;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;
import com.talnorix.app.products.model.AppliedFilter;
import com.talnorix.app.products.model.ProductListFilters;
import com.talnorix.app.search.models.RecentSuggestion;
import com.talnorix.app.searchv2.models.SearchProductRequest;
import com.talnorix.app.searchv2.models.SearchSuggestion;
import com.talnorix.app.utils.SharedPrefsManager;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class VoiceMvpPresenter<V extends VoiceMvpView> extends BaseMvpFragmentPresenter<V> {
  private RecentSuggestion recentSuggestion;

  /**
   * recentSuggestion stays null until attachView calls this, and saveLocally relies on it being
   * set.
   */
  private void initDefaultState() {
    RecentSuggestion savedSuggestion =
        SharedPrefsManager.getInstance()
            .getObject("recent_suggestion", RecentSuggestion.class);
    if (savedSuggestion != null) {
      recentSuggestion = savedSuggestion;
    } else {
      recentSuggestion = new RecentSuggestion(new ArrayList<>());
    }
  }

  private void saveLocally(SearchSuggestion suggestion) {
    // save locally
    recentSuggestion.add(suggestion);
    // The whole list is written back on every addition, not only the new entry.
    SharedPrefsManager.getInstance().setObject("recent_suggestion", recentSuggestion);
  }

  @Override
  public void onSpeechToTextConversionComplete(String speechText) {
    super.onSpeechToTextConversionComplete(speechText);

    // isEmpty covers null and "", and the trim check also rejects whitespace-only input such as "
    // ", so nothing is saved or opened for it.
    if (!TextUtils.isEmpty(speechText) && speechText.trim().length() != 0) {
      SearchSuggestion searchSuggestion = new SearchSuggestion(speechText);
      // The suggestion is persisted even when no view is attached; only the navigation depends on
      // attachment.
      saveLocally(searchSuggestion);
      ProductListFilters productListFilters = new ProductListFilters(new AppliedFilter(new HashMap<>()), true);
      if (isViewAttached())
        getView()
            .openProductSearchView(
                new SearchProductRequest(
                    searchSuggestion.getSuggestionQuery(), productListFilters, searchSuggestion.getIntent()));
    }
  }

  public void sendOnImpressionVoiceSearchClicked(String voiceSearchSource) {
    // Falls back to an empty screen id when no view is attached, so the event is still sent.
    String screenId = isViewAttached() ? getView().getScreenId() : "";
    AnalyticsEvent.create(Event.ON_IMPRESSION_VOICE_SEARCH_SCREEN)
        .put("scrn", screenId)
        .put("search_source", voiceSearchSource)
        .build()
        .dispatch();
  }

  @Override
  public void attachView(V view) {
    super.attachView(view);
    // Runs on every attach, so the list is reloaded from storage each time a view reattaches.
    initDefaultState();
  }

}
