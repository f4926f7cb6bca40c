/*
 * Search screen that passes user input to a SearchPresenter and carries out the presenter's
 * display and navigation requests. Typing, keyboard search, list taps, scroll impressions and the
 * scan/clear, voice and back buttons each call a presenter method. The presenter answers through
 * the JtSearchView methods, which update a single SearchAdapter or replace this fragment through
 * the fragment controller. The scan/clear button changes role with the text: with empty text it
 * shows a scan icon and asks for scanning, otherwise it shows a cross and clears. One error dialog
 * is created on first need, shown at most once at a time, and dismissed when the view is
 * destroyed.
 */
package com.talnorix.app.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.dialogs.UnableToLoadPageDialog;
import com.talnorix.app.browse.ui.fragments.CompleteBrowsePageFragment;
import com.talnorix.app.browse.ui.fragments.SeeAllBrowsePageFragment;
import com.talnorix.app.core.BaseAlertDialog;
import com.talnorix.app.core.mvp.view.fragment.MvpFragment;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.lists.ProductListFragment;
import com.talnorix.app.products.model.ProductListResponse;
import com.talnorix.app.productsv2.SelectProductDetailsVersion;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.search.adapter.SearchAdapter;
import com.talnorix.app.search.adapter.SearchListener;
import com.talnorix.app.utils.SharedPrefsManager;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchFragment extends MvpFragment<SearchPresenter> implements JtSearchView, SearchListener {

    @BindView(R.id.edit_text)
    EditText            editText;
    @BindView(R.id.recycler_view)
    ImpressionRecyclerView recyclerView;
    @BindView(R.id.scan_clear_button)
    ImageView           scanClearButton;
    @BindView(R.id.voice_search_button)
    AppCompatImageView  voiceSearchButton;

    private SearchAdapter             searchAdapter;
    private UnableToLoadPageDialog    unableToLoadPageDialog;

    /**
     * Static accessor for the adapter field, which stays null until updateSearchList first runs.
     */
    public static SearchAdapter getSearchAdapter(final SearchFragment fragment) {
        return fragment.searchAdapter;
    }

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public void bindViews(final View v) {

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setOnScrollStateChangeListener(new ImpressionRecyclerView.OnScrollStateChange() {
            @Override
            public void onScrolled(String impressionData, ImpressionRecyclerView.ImpressionAdapter mImpressionAdapter) {
                // Impressions are tagged AUTO_SUGGEST only when an adapter exists and is not
                // showing recent searches; a null adapter falls to RECENT.
                if(getSearchAdapter(SearchFragment.this) != null && !getSearchAdapter(SearchFragment.this).isRecent()){
                    presenter.onViewScrolled(impressionData,SearchEntityType.AUTO_SUGGEST);
                } else {
                    presenter.onViewScrolled(impressionData, SearchEntityType.RECENT);
                }
            }
        });
        editText.setHint(MessagesManager.getString(R.string._search_hint));
    }

    @Override
    public void clearSearchText() {
        // Setting empty text fires the text watcher, so the icon switches back to scan and the
        // presenter is told of the empty query.
        editText.setText("");
    }

    @Override
    public void dismissUnableToLoadPageDialog() {
        if (unableToLoadPageDialog != null) {
            unableToLoadPageDialog.dismiss();
        }
    }

    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    public String getSearchText() {
        // String.valueOf turns a null editable into the four-letter text "null" rather than
        // returning null.
        return String.valueOf(editText.getEditableText());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_search;
    }

    @Override
    public String getScreenId() {
        return "search_page";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed together with the view so that the dialog is not left showing after its view
        // has been torn down.
        dismissUnableToLoadPageDialog();
    }

    @SuppressWarnings("NullableProblems")
    @OnEditorAction(R.id.edit_text)
    public boolean onEditorAction(TextView tv, int actionId) {
        // Only the keyboard's search action is consumed; returning false leaves every other action
        // to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            presenter.onKeyboardSearchClick(String.valueOf(tv.getEditableText()));
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(int position) {
        // Negative positions are dropped so that getItemAt is never called with one.
        if (position < 0) return;
        BrowseNodeModel model = searchAdapter.getItemAt(position);
        // The adapter's own text and recent flag are sent, describing the query the tapped list
        // was built for.
        presenter.onSearchResultItemClicked(model, position, searchAdapter.getText(), searchAdapter.isRecent());
    }

    @Override
    public void onPause() {
        // The keyboard is hidden while paused and shown again in onResume, so it only appears
        // while the screen is in front.
        hideKeyBoard(editText);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        showKeyBoard(editText);
    }

    @OnClick(R.id.scan_clear_button)
    public void onScanOrClearButtonClick() {
        // isEmpty treats both null and zero-length text as empty, so either case routes the click
        // to scanning.
        if (TextUtils.isEmpty(editText.getEditableText())) {
            presenter.onToolbarScanIconClick();
        } else {
            presenter.onClearButtonClick();
        }
    }

    @OnTextChanged(R.id.edit_text)
    public void onTextChanged(Editable editable) {
        // Without a context the drawables cannot be loaded, so the change is skipped entirely and
        // the presenter is not told of it either.
        if (getContext() == null) return;
        if (TextUtils.isEmpty(editable)) {
            scanClearButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_scan));
        } else {
            scanClearButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.cross_button_white));
        }
        // The presenter sees every change, including an empty string after clearing.
        presenter.onSearchTextChanged(String.valueOf(editable));
    }

    @Override
    @OnClick(R.id.back_button)
    public void onToolbarNavigationClick() {
        presenter.onToolbarNavigationClick();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The blink plays on every view creation while the preference is unset or false, since
        // false is the default.
        if (!SharedPrefsManager.getInstance().getBoolean("has_used_audio_search_at_least_once", false)) {
            voiceSearchButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.blink));
        }
    }

    @OnClick(R.id.voice_search_button)
    public void onVoiceSearchButtonClick() {
        presenter.onToolbarVoiceSearchIconClick();
    }

    @Override
    public void openCompleteBrowsePage(BrowseNodeModel browseNodeModel) {
        getFragmentController().replaceFragment(CompleteBrowsePageFragment.newInstance(browseNodeModel));
    }

    @Override
    public void openProductGroupList(HashMap<String, String> categoryHeader, ProductSourceInput productSourceInput) {
        getFragmentController().replaceFragment(SelectProductDetailsVersion.getProductListFragment(categoryHeader, productSourceInput));
    }

    @Override
    public void openProductList(@NonNull ProductSourceInput productSourceInput, @NonNull HashMap<String, String> productSubHeader, boolean openRelativeVersion, ProductListResponse productListResponse) {
        // With a preloaded response the list opens on that data and openRelativeVersion is not
        // passed; with null, openRelativeVersion picks the version.
        ProductListFragment listFragment = (null == productListResponse) ? ProductListFragment.newInstance(productSourceInput, productSubHeader, openRelativeVersion)
                : ProductListFragment.newInstance(productSourceInput, productSubHeader, productListResponse);
        getFragmentController().replaceFragment(listFragment);
    }

    @Override
    public void openProductPage(HashMap<String, String> attrList, ProductSourceInput productSourceInput) {
        SelectProductDetailsVersion.openProductPage(getFragmentController(), attrList, productSourceInput);
    }

    @Override
    public void openSeeAllPage(BrowseNodeModel browseNodeModel) {
        getFragmentController().replaceFragment(SeeAllBrowsePageFragment.newInstance(browseNodeModel));
    }

    @Override
    public void showUnableToLoadPageDialog(RestFailureObject restFailureObject) {
        // The dialog is built once per fragment and reused; the isShowing check stops repeated
        // failures from showing it twice.
        if (unableToLoadPageDialog == null) {
            unableToLoadPageDialog = new UnableToLoadPageDialog(getActivity(),
                    R.style.BackgroundDimDialog,
                    new BaseAlertDialog.ButtonCallback() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onPrimaryButtonClick() {
                            // Only the primary button closes the dialog from here; cancel and
                            // secondary clicks do nothing.
                            dismissUnableToLoadPageDialog();
                        }

                        @Override
                        public void onSecondaryButtonClick() {
                        }
                    });
        }
        if (!unableToLoadPageDialog.isShowing()) {
            unableToLoadPageDialog.show(restFailureObject);
        }
    }

    @Override
    public void updateSearchList(ArrayList<BrowseNodeModel> list, String text, boolean isRecent) {
        // The existing adapter is reused only while the recycler view still holds an adapter.
        // Otherwise a new one is built, attached and stored, replacing the field.
        if (searchAdapter != null && recyclerView.getAdapter() != null) {
            searchAdapter.updateList(list, text, isRecent);
        } else {
            searchAdapter = new SearchAdapter(list, this, text, isRecent);
            recyclerView.setAdapter(searchAdapter);
        }
    }

    @Override
    public void openCompleteBrowsePage(BrowseNodeModel browseNodeModel, boolean fromHome) {
        // Like the one-argument version, but passes fromHome on to the browse page.
        getFragmentController().replaceFragment(CompleteBrowsePageFragment.newInstance(browseNodeModel, fromHome));
    }
}
