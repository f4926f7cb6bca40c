/*
 * Runs a search screen where typed text passes through onTextChanged into DebounceViewModel, whose
 * search-result LiveData, observed from onActivityCreated, hands each query on to the presenter.
 * The presenter answers through updateSearchList, updateUI, updateSearchQuery, the
 * loading-animation methods and the error dialog. One SearchAdapterV2 field is shared by both
 * lists and always points at the adapter of whichever list was filled last, and item clicks look
 * up suggestions by position in it. Back, clear, voice, scan and keyboard search only forward to
 * the presenter, and a product search replaces this fragment with HardSearchFragment.
 * onTextChanged uses viewModel, which is only assigned in onActivityCreated.
 */
package com.talnorix.app.searchv2.suggestion;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.talnorix.app.R;
import com.talnorix.app.browse.ui.dialogs.UnableToLoadPageDialog;
import com.talnorix.app.core.BaseAlertDialog;
import com.talnorix.app.core.mvp.view.fragment.MvpFragment;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.search.adapterv2.SearchAdapterV2;
import com.talnorix.app.search.adapterv2.SearchListenerV2;
import com.talnorix.app.searchv2.DebounceViewModel;
import com.talnorix.app.searchv2.hardsearch.HardSearchFragment;
import com.talnorix.app.searchv2.models.SearchProductRequest;
import com.talnorix.app.searchv2.models.SearchSuggestion;
import com.talnorix.app.utils.DisplayUtils;
import com.talnorix.app.utils.SharedPrefsManager;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class SearchFragmentV2 extends MvpFragment<SearchPresenterV2> implements SearchViewV2, SearchListenerV2 {
    @BindView(R.id.back_button)
    AppCompatImageView backButton;
    @BindView(R.id.edit_text)
    AppCompatEditText editText;
    @BindView(R.id.text_clear_button)
    AppCompatImageView textClearBtn;
    @BindView(R.id.barcode_scanner_btn)
    AppCompatImageView barcodeScannerBtn;
    @BindView(R.id.recent_search_layout)
    ConstraintLayout recentSearchLayout;
    @BindView(R.id.recent_search_irv)
    ImpressionRecyclerView recentSearchIrv;
    @BindView(R.id.suggestion_loading_layout)
    ConstraintLayout suggestionLoadingLayout;
    @BindView(R.id.suggestion_loading_message)
    AppCompatImageView suggestionLoadingImageView;
    @BindView(R.id.suggestions_delay_layout)
    ConstraintLayout suggestionsDelayLayout;
    @BindView(R.id.suggestion_results_layout)
    ConstraintLayout suggestionsResultLayout;
    @BindView(R.id.suggestion_results_irv)
    ImpressionRecyclerView suggestionResultsIRv;
    @BindView(R.id.voice_search_button)
    AppCompatImageView voiceSearchButton;
    /**
     * Built on the first failure in showUnableToLoadPageDialog and reused after that, so at most
     * one instance exists per fragment.
     */
    private UnableToLoadPageDialog unableToLoadPageDialog;
    /**
     * Shared by the recent and suggestion lists; updateSearchList re-points it at the adapter of
     * the list it last filled, and click handlers read items from it.
     */
    private SearchAdapterV2 searchAdapterV2;
    private DebounceViewModel viewModel;

    public static SearchFragmentV2 newInstance() {
        return new SearchFragmentV2();
    }

    @Override
    public void bindViews(View view) {
        // Each list reports scrolls with its own tag, "AUTO_SUGGEST" here and "RECENT" below, so
        // the presenter can tell which list moved.
        suggestionResultsIRv.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        suggestionResultsIRv.setLayoutManager(linearLayoutManager);
        suggestionResultsIRv.setOnScrollStateChangeListener((scrollState, visibleItems) -> presenter.onViewScrolled(scrollState, "AUTO_SUGGEST"));

        recentSearchIrv.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recentSearchIrv.setLayoutManager(linearLayoutManager);
        recentSearchIrv.setOnScrollStateChangeListener((scrollState, visibleItems) -> presenter.onViewScrolled(scrollState, "RECENT"));

        editText.setHint(MessagesManager.getString(R.string._search_hint_2));
        editText.setHintTextColor(ContextCompat.getColor(editText.getContext(), R.color.light_grey_2));
    }

    @Override
    public void clearSearchText() {
        editText.setText("");
    }

    @Override
    public void dismissUnableToLoadPageDialog() {
        if (unableToLoadPageDialog != null)
            unableToLoadPageDialog.dismiss();
    }

    @Override
    public SearchPresenterV2 createPresenter() {
        return new SearchPresenterV2();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_search_v2;
    }

    @Override
    public String getScreenId() {
        return "search_page";
    }

    @Override
    public String getSearchText() {
        // String.valueOf on a null Editable yields the text "null", not a null reference.
        return String.valueOf(editText.getEditableText());
    }

    @Override
    public void hideLoadingAnimation() {
        // Made invisible before the animation is stopped; showLoadingAnimation does the same two
        // steps in reverse order.
        suggestionLoadingImageView.setVisibility(View.INVISIBLE);
        DisplayUtils.hideImageViewAndStopAnimation(suggestionLoadingImageView);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders.of(this) scopes the model to this fragment, so it outlives
        // configuration changes; both observers use the view lifecycle owner and are dropped when
        // the view is destroyed.
        viewModel = ViewModelProviders.of(this).get(DebounceViewModel.class);
        viewModel.getApiCallTrigger().observe(getViewLifecycleOwner(), trigger -> {
        });
        // Each query the view model emits, which is the debounced form of the text passed to
        // updateSearchText, becomes a suggestion request through the presenter.
        viewModel.getSearchResult().observe(getViewLifecycleOwner(), query -> {
            presenter.onSearchTextChanged(query);
        });
    }

    @Override
    public void onAutoComplete(int position) {
        // Negative positions are ignored before the adapter is indexed.
        if (position < 0) {
            return;
        }
        // The item, the adapter's text and its recent flag all come from whichever list
        // updateSearchList filled last.
        SearchSuggestion searchSuggestion = searchAdapterV2.getItemAt(position);
        presenter.onSearchAutoCompleteItemClicked(searchSuggestion, position, searchAdapterV2.getText(), searchAdapterV2.isRecent());
    }

    @OnClick(R.id.text_clear_button)
    public void onClearButtonClick() {
        presenter.onClearButtonClick();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the error dialog along with the view so it does not stay attached to a window
        // that is going away.
        dismissUnableToLoadPageDialog();
    }

    @OnEditorAction(R.id.edit_text)
    public boolean onEditorAction(TextView v, int actionId) {
        // Only the IME search action is consumed; returning false for any other action leaves the
        // default behaviour in place.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String searchString = String.valueOf(v.getEditableText());
            presenter.onKeyboardSearchClick(searchString);
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(int position) {
        if (position < 0) {
            return;
        }
        SearchSuggestion searchSuggestion = searchAdapterV2.getItemAt(position);
        presenter.onSearchResultItemClicked(searchSuggestion, position, searchAdapterV2.getText(), searchAdapterV2.isRecent());
    }

    @Override
    public void onPause() {
        // The keyboard is hidden before the fragment pauses, and onResume shows it again after the
        // fragment resumes.
        hideKeyBoard(editText);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        showKeyBoard(editText);
    }

    @OnTextChanged(R.id.edit_text)
    public void onTextChanged(Editable s) {
        // Skipped while detached, since there is no context for view work then.
        if (getContext() == null) return;
        // TextUtils.isEmpty is true for null and for zero length, so the clear button shows only
        // when there is at least one character.
        if (TextUtils.isEmpty(s)) {
            textClearBtn.setVisibility(View.GONE);
        } else {
            textClearBtn.setVisibility(View.VISIBLE);
        }
        // Every change goes through here, including setText calls from clearSearchText and
        // updateSearchQuery, so those also reach the presenter after the debounce.
        viewModel.updateSearchText(String.valueOf(s));
    }

    @Override
    @OnClick(R.id.back_button)
    public void onToolbarNavigationClick() {
        presenter.onToolbarNavigationClick();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The voice button blinks until this stored flag is true; nothing in this class sets the
        // flag.
        boolean hasUsedAudioSearchAtLeastOnce = SharedPrefsManager.getInstance().getBoolean("has_used_audio_search_at_least_once", false);
        if (!hasUsedAudioSearchAtLeastOnce) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
            voiceSearchButton.startAnimation(animation);
        }
    }

    @OnClick(R.id.voice_search_button)
    public void onVoiceSearchButtonClick() {
        presenter.onToolbarVoiceSearchIconClick();
    }

    @Override
    public void openProductSearchView(ProductSourceInput productSourceInput, SearchProductRequest searchProductRequest) {
        // Swaps this fragment for the product results screen, passing the source and request
        // through unchanged.
        getFragmentController().replaceFragment(HardSearchFragment.newInstance(productSourceInput, searchProductRequest));
    }

    @OnClick(R.id.barcode_scanner_btn)
    public void onScanButtonClick() {
        presenter.onToolbarScanIconClick();
    }

    @Override
    public void showLoadingAnimation() {
        DisplayUtils.showImageViewAndStartAnimation(suggestionLoadingImageView);
        suggestionLoadingImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUnableToLoadPageDialog(RestFailureObject restFailureObject) {
        // Primary click dismisses through the shared helper; secondary and cancel do nothing, and
        // the dialog stays cached for reuse.
        if (unableToLoadPageDialog == null) {
            unableToLoadPageDialog = new UnableToLoadPageDialog(getActivity(), R.style.BackgroundDimDialog, new BaseAlertDialog.ButtonCallback() {
                @Override
                public void onPrimaryButtonClick() {
                    dismissUnableToLoadPageDialog();
                }

                @Override
                public void onSecondaryButtonClick() {
                }

                @Override
                public void onCancel() {
                }
            });

        }
        // The isShowing check stops a second failure from stacking another show on a visible
        // dialog.
        if (!unableToLoadPageDialog.isShowing())
            unableToLoadPageDialog.show(restFailureObject);
    }

    @Override
    public void updateSearchList(ArrayList<SearchSuggestion> searchSuggestions, String text, boolean isRecent) {
        // Both containers are hidden first, then only the one matching isRecent is shown.
        recentSearchLayout.setVisibility(View.GONE);
        suggestionsResultLayout.setVisibility(View.GONE);
        if (isRecent) {
            recentSearchLayout.setVisibility(View.VISIBLE);
            // Example: the first recent call finds the field null and puts a new adapter on
            // recentSearchIrv. A later suggestion call finds the field set but
            // suggestionResultsIRv empty, so it puts a second new adapter there. Another recent
            // call then re-points the field at the recent adapter and updates it in place.
            if (searchAdapterV2 == null || recentSearchIrv.getAdapter() == null) {
                searchAdapterV2 = new SearchAdapterV2(searchSuggestions, this, text, isRecent);
                recentSearchIrv.setAdapter(searchAdapterV2);
            } else {
                searchAdapterV2 = (SearchAdapterV2) recentSearchIrv.getAdapter();
                searchAdapterV2.updateList(searchSuggestions, text, isRecent);
            }
        } else {
            suggestionsResultLayout.setVisibility(View.VISIBLE);
            if (searchAdapterV2 == null || suggestionResultsIRv.getAdapter() == null) {
                searchAdapterV2 = new SearchAdapterV2(searchSuggestions, this, text, isRecent);
                suggestionResultsIRv.setAdapter(searchAdapterV2);
            } else {
                searchAdapterV2 = (SearchAdapterV2) suggestionResultsIRv.getAdapter();
                searchAdapterV2.updateList(searchSuggestions, text, isRecent);
            }
        }

    }

    @Override
    public void updateSearchQuery(String query) {
        editText.setText(query);
        // The cursor is placed after the last character; for "shoes" the selection is 5, and with
        // a null Editable it stays at 0.
        int pos = 0;
        if (editText.getText() != null) {
            pos = editText.getText().length();
        }
        editText.setSelection(pos);
        editText.requestFocus();
        showKeyBoard(editText);
    }

    @Override
    public void updateUI(@Status String status) {
        // Every panel is hidden first, so a status matching no branch leaves all of them hidden.
        // SUCCESS shows both lists, while RECENT shows only the recent one.
        recentSearchIrv.setVisibility(View.GONE);
        suggestionResultsIRv.setVisibility(View.GONE);
        suggestionsDelayLayout.setVisibility(View.GONE);
        suggestionLoadingLayout.setVisibility(View.GONE);
        suggestionsDelayLayout.setVisibility(View.GONE);
        if (Status.LOADING.equals(status)) {
            suggestionLoadingLayout.setVisibility(View.VISIBLE);
        } else if (Status.SUCCESS.equals(status)) {
            suggestionResultsIRv.setVisibility(View.VISIBLE);
            recentSearchIrv.setVisibility(View.VISIBLE);
        } else if (Status.RECENT.equals(status)) {
            recentSearchIrv.setVisibility(View.VISIBLE);
        } else if (Status.EMPTY.equals(status) || Status.ERROR.equals(status)) {
            // show some error UI
            suggestionsDelayLayout.setVisibility(View.VISIBLE);
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String LOADING = "LOADING";
        String SUCCESS = "SUCCESS";
        String EMPTY = "EMPTY";
        String ERROR = "ERROR";
        String RECENT = "RECENT";
    }

}
