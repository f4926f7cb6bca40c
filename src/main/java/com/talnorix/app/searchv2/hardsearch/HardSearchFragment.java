/*
 * Shows the result screen for one hard search, whose request and source arrive through newInstance
 * and go to the presenter built in createPresenter. The presenter drives the screen through the
 * HardSearchView callbacks, which switch between a loading image, a no-result block and suggestion
 * lists. With no suggestions, recent searches fill a wrapping flexbox list and a tappable
 * voice-search tip is shown; otherwise the suggestions fill a vertical list. Row taps are passed
 * to the presenter by position, and the presenter can reply through openHardSearch or the
 * product-list methods, which swap fragments through the fragment controller. A single
 * unable-to-load dialog is created lazily, reused, and dismissed in onDestroyView.
 */
package com.talnorix.app.searchv2.hardsearch;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.talnorix.app.R;
import com.talnorix.app.browse.ui.dialogs.UnableToLoadPageDialog;
import com.talnorix.app.core.BaseAlertDialog;
import com.talnorix.app.model.LocalizedField;
import com.talnorix.app.products.lists.ProductListFragment;
import com.talnorix.app.products.model.ProductListResponse;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.searchv2.hardsearch.adapters.RecentSearchAdapter;
import com.talnorix.app.searchv2.hardsearch.adapters.RecentSearchListener;
import com.talnorix.app.searchv2.models.SearchProductRequest;
import com.talnorix.app.searchv2.models.SearchSuggestion;
import com.talnorix.app.searchv2.suggestion.adapter.NoResultSuggestionAdapter;
import com.talnorix.app.searchv2.suggestion.adapter.NoResultSuggestionItemListener;
import com.talnorix.app.toolbar.ToolbarWrapper;
import com.talnorix.app.utils.DisplayUtils;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;
import com.talnorix.app.voice.VoiceMvpFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HardSearchFragment extends VoiceMvpFragment<HardSearchPresenter> implements HardSearchView, NoResultSuggestionItemListener, RecentSearchListener {

    /**
     * Bundle keys under which newInstance stores the request and the source and createPresenter
     * reads them back.
     */
    private static final String SEARCH_PRODUCT_REQUEST = "searchRequestData";
    private static final String SEARCH_SOURCE = "searchSource";
    /**
     * Animated image toggled only by showLoadingAnimation and hideLoadingAnimation; it is a
     * different view from the loading field below, which only updateUI changes.
     */
    @BindView(R.id.loading_iv)
    AppCompatImageView loadingIv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading)
    AppCompatImageView loading;
    @BindView(R.id.no_result_layout)
    ConstraintLayout noResultsLayout;
    @BindView(R.id.suggestions_layout)
    ConstraintLayout suggestionsLayout;
    @BindView(R.id.no_result_no_suggestion_layout)
    ConstraintLayout noResultNoSuggestionLayout;
    @BindView(R.id.recent_search_layout)
    ConstraintLayout recentSearchLayout;
    @BindView(R.id.recent_search_rv)
    RecyclerView recentSearchRv;
    @BindView(R.id.suggestions_irv)
    ImpressionRecyclerView suggestionsIrv;
    @BindView(R.id.product_title)
    RobotoBoldTextView productTitle;
    @BindView(R.id.qr_title)
    RobotoMediumTextView qrTitle;
    @BindView(R.id.tip_msg)
    RobotoRegularTextView tipMessage;
    @BindView(R.id.tip_layout)
    ConstraintLayout tipLayout;
    /**
     * Recreated, together with adapter, on each call to showNoResultsSuggestionsLayout that has
     * suggestions.
     */
    private LinearLayoutManager linearLayoutManager;
    private NoResultSuggestionAdapter adapter;
    /**
     * Kept across view recreation; updateRecentSearchView decides whether to reuse it or build a
     * new one.
     */
    private RecentSearchAdapter recentSearchAdapter;
    /**
     * Built on the first failure and reused afterwards, so it can be null until then.
     */
    private UnableToLoadPageDialog unableToLoadPageDialog;

    /**
     * The request and the source travel in the arguments bundle, so they are restored with the
     * fragment.
     */
    public static HardSearchFragment newInstance(@NonNull ProductSourceInput productSourceInput, @NonNull SearchProductRequest searchProductRequest) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SEARCH_SOURCE, productSourceInput);
        bundle.putParcelable(SEARCH_PRODUCT_REQUEST, searchProductRequest);
        HardSearchFragment fragment = new HardSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public HardSearchPresenter createPresenter() {

        // getArguments() is null unless the fragment came from newInstance, so creating it any
        // other way fails here.
        SearchProductRequest searchProductRequest = getArguments().getParcelable(SEARCH_PRODUCT_REQUEST);
        ProductSourceInput searchSource = getArguments().getParcelable(SEARCH_SOURCE);
        return new HardSearchPresenter(searchSource, searchProductRequest);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_hard_search;
    }

    @Override
    public String getScreenId() {
        return "hard_search";
    }

    @Override
    public void bindViews(final View view) {
        // toolbarWrapper is inherited; setTitle dereferences it, so titles can be set only after
        // bindViews has run.
        toolbarWrapper = new ToolbarWrapper(toolbar, this, 0, getViewLifecycleOwner());
        // Fixed size and disabled nested scrolling let the recent-search list grow with its parent
        // instead of scrolling on its own.
        recentSearchRv.setHasFixedSize(true);
        recentSearchRv.setNestedScrollingEnabled(false);
        // Row direction with wrapping lays recent searches out left to right, moving to a new row
        // when one is full.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(recentSearchRv.getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);

        recentSearchRv
                .setLayoutManager(layoutManager);
    }

    @OnClick(R.id.scan_qr_layout)
    public void onScanQr() {
        openScanner();
    }

    @Override
    public void onDestroyView() {
        // Dismisses the dialog before the view is torn down so a showing dialog does not outlive
        // the view.
        dismissUnableToLoadPageDialog();
        suggestionsIrv.clearOnScrollListeners();
        super.onDestroyView();
    }

    @Override
    public void dismissUnableToLoadPageDialog() {
        if (unableToLoadPageDialog != null) {
            unableToLoadPageDialog.dismiss();
        }
    }

    @Override
    public void hideLoadingAnimation() {
        loadingIv.setVisibility(View.INVISIBLE);
        DisplayUtils.hideImageViewAndStopAnimation(loadingIv);
    }

    @Override
    public void impressYourself() {
        // Reports an idle scroll state to the suggestion list without any real scroll having
        // happened.
        suggestionsIrv.onFakeScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    @Override
    public void openHardSearch(ProductSourceInput productSourceInput, SearchProductRequest searchProductRequest) {
        getFragmentController().replaceFragment(HardSearchFragment.newInstance(productSourceInput, searchProductRequest));
    }

    @Override
    public void openProductDetails(ProductSourceInput productSourceInput, String entityTitle, Map<String, String> filterMap, ProductListResponse productListResponse) {
        ProductListFragment productListFragment = ProductListFragment.newInstance(productSourceInput, entityTitle, filterMap, productListResponse);
        getFragmentController().replaceFragment(productListFragment);
    }

    @Override
    public void replaceWithProductInfoPage(ProductSourceInput productSourceInput, String entityTitle, Map<String, String> filterMap, ProductListResponse productListResponse) {
        ProductListFragment productListFragment = ProductListFragment.newInstance(productSourceInput, entityTitle, filterMap, productListResponse);
        // Differs from openProductDetails only in using replaceFragmentWithoutStacking.
        getFragmentController().replaceFragmentWithoutStacking(productListFragment);
    }

    @Override
    public void setTitle(String entityTitle) {
        toolbarWrapper.setTitle(entityTitle);
    }

    @Override
    public void showLoadingAnimation() {
        DisplayUtils.showImageViewAndStartAnimation(loadingIv);
        loadingIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAutoComplete(int position) {
    }

    @Override
    public void onItemClick(int position) {
        // The raw adapter position goes to the presenter, which holds the suggestion data and
        // resolves the item.
        presenter.onNoResultSuggestionItemClick(position);
    }

    @Override
    public void onRecentSearchItemClick(int position) {
        presenter.onRecentSearchItemClick(position);
    }

    @Override
    public void showNoResultsSuggestionsLayout(@NonNull LocalizedField productTitleText, @NonNull List<SearchSuggestion> suggestionList, @NonNull List<SearchSuggestion> recentSearches) {
        productTitle.setText(productTitleText.getLocalizedText());

        // No Suggestion
        if (suggestionList.isEmpty()) {
            suggestionsLayout.setVisibility(View.GONE);
            noResultNoSuggestionLayout.setVisibility(View.VISIBLE);
            // Adds the underline flag with OR so the paint flags already set are kept.
            qrTitle.setPaintFlags(qrTitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            if (recentSearches.size() == 0) {
                recentSearchLayout.setVisibility(View.GONE);
            } else {
                recentSearchLayout.setVisibility(View.VISIBLE);
                // Copies into a new ArrayList because updateRecentSearchView takes that type, and
                // so the adapter does not share the caller's list.
                updateRecentSearchView(new ArrayList<>(recentSearches));
            }

            showVoiceSearchTipLayout();

        } else {
            // Suggestions
            tipLayout.setClickable(false);
            suggestionsLayout.setVisibility(View.VISIBLE);
            suggestionsIrv.setHasFixedSize(true);
            // A new layout manager and adapter replace any previous ones on every call, with no
            // diffing.
            linearLayoutManager = new LinearLayoutManager(getContext());
            suggestionsIrv.setLayoutManager(linearLayoutManager);
            adapter = new NoResultSuggestionAdapter(suggestionList, this, false);
            suggestionsIrv.setAdapter(adapter);
        }
    }

    private void updateRecentSearchView(ArrayList<SearchSuggestion> recentSearches) {
        // The field outlives the view, so after the view is recreated the new list has no adapter
        // and a fresh one must be built even though recentSearchAdapter is set.
        if (recentSearchAdapter == null || recentSearchRv.getAdapter() == null) {
            recentSearchAdapter = new RecentSearchAdapter(recentSearches, HardSearchFragment.this);
            recentSearchRv.setAdapter(recentSearchAdapter);
        } else
            recentSearchAdapter.updateList(recentSearches);
    }

    private void showVoiceSearchTipLayout() {
          SpannableStringBuilder builder = new SpannableStringBuilder();
          // The span covers only the last character, the trailing space: "Please try audio " has
          // 17 characters, so the range is 16 to 17, the icon replaces the space, and "search"
          // follows right after it.
          builder.append("Please try audio ");
          builder.setSpan(new ImageSpan(
                          getContext(),
                          R.drawable.ic_audio_small),
                          builder.length() - 1,
                          builder.length(),
                          0);
          builder.append("search");
          tipMessage.setText(builder);
          tipLayout.setClickable(true);
          // Reports the tap to the presenter before opening the inherited voice search.
          tipLayout.setOnClickListener(view -> {
                  presenter.sendOnClickNoResultVoiceSearch();
                  openVoiceSearch();
            });
    }

    @Override
    public void showUnableToLoadPageDialog(RestFailureObject restFailureObject) {
        if (unableToLoadPageDialog == null) {
            // Only the primary button does anything, dismissing the dialog; the secondary button
            // and cancel are no-ops.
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
        // While the dialog is already showing, a later failure is not shown, and its
        // RestFailureObject is dropped.
        if (!unableToLoadPageDialog.isShowing()) {
            unableToLoadPageDialog.show(restFailureObject);
        }
    }

    @Override
    public void updateUI(final String status) {
        loading.setVisibility(View.GONE);
        noResultsLayout.setVisibility(View.GONE);
        suggestionsLayout.setVisibility(View.GONE);
        noResultNoSuggestionLayout.setVisibility(View.GONE);
        if (Status.LOADING.equals(status)) {
            loading.setVisibility(View.VISIBLE);
        } else if (Status.EMPTY.equals(status)) {
            noResultsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * String constants compared with equals in updateUI; source retention means the annotation is
     * dropped at compile time.
     */
    @StringDef({Status.LOADING, Status.SUCCESS, Status.EMPTY, Status.ERROR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String LOADING = "LOADING";
        String SUCCESS = "SUCCESS";
        String EMPTY = "EMPTY";
        String ERROR = "ERROR";
    }
}
