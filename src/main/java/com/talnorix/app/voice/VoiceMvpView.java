/*
 * View contract for voice screens; the presenter calls openProductSearchView with a request built
 * from recognized speech.
 */
package com.talnorix.app.voice;

import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;
import com.talnorix.app.searchv2.models.SearchProductRequest;

public interface VoiceMvpView extends MvpFragmentView {
  void openProductSearchView(SearchProductRequest searchProductRequest);
}
