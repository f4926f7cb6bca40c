/*
 * Shows the full brand list with an alphabet sidebar, and works with AllBrandsPresenter, which
 * loads the data and decides where to navigate. The presenter hands over the adapter and a map
 * from letter to section position through setAdapter. That call builds one tappable letter per
 * Constants.allBrandsQuickBarLetters entry, enabled only where the map has that letter. A tapped
 * letter goes back to the presenter, which can call scrollTo. While the list scrolls, the letter
 * matching the header of the first visible item is shown bold and larger. Navigation methods
 * replace this fragment through the fragment controller, and setAdapter must run before any scroll
 * or scrollTo because it creates linearLayoutManager.
 */
package com.talnorix.app.browse.brands;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.browse.brands.fastscroll.FastScrollRecyclerView;
import com.talnorix.app.browse.brands.fastscroll.adapter.AllBrandsRecyclerAdapter;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.dialogs.UnableToLoadPageDialog;
import com.talnorix.app.browse.ui.fragments.CompleteBrowsePageFragment;
import com.talnorix.app.browse.ui.fragments.SeeAllBrowsePageFragment;
import com.talnorix.app.core.BaseAlertDialog;
import com.talnorix.app.core.Constants;
import com.talnorix.app.core.mvp.view.fragment.MvpFragment;
import com.talnorix.app.products.details.ProductPageFragment;
import com.talnorix.app.products.lists.ProductListFragment;
import com.talnorix.app.products.model.ProductListResponse;
import com.talnorix.app.productsv2.SelectProductDetailsVersion;
import com.talnorix.app.productsv2.details.ProductGroupDetailsFragment;
import com.talnorix.app.productsv2.lists.ProductGroupListFragment;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.productsv2.model.ProductSourceInputType;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

import java.util.HashMap;
import java.util.Map;

public class AllBrandsFragment extends MvpFragment<AllBrandsPresenter> implements AllBrandsView, View.OnClickListener {

    @BindView(R.id.recycler_view)
    FastScrollRecyclerView recyclerView;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.alphabets)
    LinearLayout alphabets;

    private LinearLayoutManager linearLayoutManager;
    private UnableToLoadPageDialog unableToLoadPageDialog;

    /**
     * Keeps the sidebar in step with the list: on every scroll it looks up the header text of the
     * first visible row and highlights the letter whose tag matches it.
     */
    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            super.onScrolled(view, dx, dy);

            int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            AllBrandsRecyclerAdapter adapter = (AllBrandsRecyclerAdapter) view.getAdapter();
            // An adapter that has not been set yet means there are no headers to match, so the
            // sidebar is left unchanged.
            if(adapter==null) return;
            String headerText = adapter.getHeaderText(firstVisibleItem);

            TextView textView;
            for(int i=0 ; i<alphabets.getChildCount() ; i++) {
                textView = (TextView) alphabets.getChildAt(i);
                Typeface boldTypeFace = RobotoBoldTextView.getTypeFace(getContext());

                // The tag is the letter key set in getAlphabetTextView, so equality with the
                // header text selects the current section's letter, e.g. header "B" bolds the B
                // view at 16ssp.
                if(textView.getTag().equals(headerText)) {
                    textView.setTypeface(boldTypeFace);
                    textView.setTextSize(COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._16ssp));
                }
                else if(textView.getTypeface() == boldTypeFace) {
                    textView.setTypeface(RobotoRegularTextView.getTypeFace(getContext()));
                    textView.setTextSize(COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14ssp));
                }
            }
        }
    };

    public static AllBrandsFragment newInstance() {
        return new AllBrandsFragment();
    }

    @Override
    public void bindViews(View view) {
    }

    @NonNull
    private AppCompatTextView getAlphabetTextView(Map<String, Integer> brandsAdapterSectionPositionList, String letter) {
        AppCompatTextView textView = new AppCompatTextView(recyclerView.getContext());
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14ssp));
        textView.setText(letter.substring(0, 1));
        textView.setTag(letter);
        // Letters with no entry in the section map are disabled, so tapping them has no effect.
        textView.setEnabled(brandsAdapterSectionPositionList.containsKey(letter));
        textView.setOnClickListener(this);
        return textView;
    }

    @Override
    public AllBrandsPresenter createPresenter() {
        return new AllBrandsPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_all_brands;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        // Only string tags are forwarded, so a view without a letter tag is ignored.
        if (tag instanceof String){
            presenter.onSideBarClicked((String) tag);
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed and the scroll listeners removed before super.onDestroyView,
        // while recyclerView is still set.
        dismissUnableToLoadPageDialog();
        recyclerView.clearOnScrollListeners();
        super.onDestroyView();
    }

    @Override
    public void openCompleteBrowsePage(BrowseNodeModel node) {
        getFragmentController().replaceFragment(CompleteBrowsePageFragment.newInstance(node));
    }

    public void openCompleteBrowsePage(BrowseNodeModel node, boolean flag) {
        getFragmentController().replaceFragment(CompleteBrowsePageFragment.newInstance(node, flag));
    }

    @Override
    public void openProductList(HashMap<String, String> params, ProductListResponse response, ProductSourceInput productSourceInput) {
        ProductListFragment fragment = ProductListFragment.newInstance(productSourceInput, params, response);
        getFragmentController().replaceFragment(fragment);
    }

    @Override
    public void openProductGroupList(HashMap<String, String> params, ProductSourceInput productSourceInput) {
        ProductGroupListFragment fragment = ProductGroupListFragment.newInstance(params, productSourceInput);
        getFragmentController().replaceFragment(fragment);
    }

    @Override
    public void openProductPage(HashMap<String, String> params, ProductSourceInput productSourceInput) {
        // Picks the grouped or the older product details screen. If the chosen factory returns
        // null, nothing opens and no analytics event is sent.
        if (SelectProductDetailsVersion.showNewProductDetailsView()) {
            ProductGroupDetailsFragment fragment = SelectProductDetailsVersion.getProductPageFragment(params,
                    null, productSourceInput);
            if (fragment == null) return;
            getFragmentController().replaceFragment(fragment);
            AnalyticsEvent.create(Event.ON_OPEN_PRODUCT_GROUP_DETAILS)
                    .put("scrn", getScreenId())
                    .put("src", ProductSourceInputType.ALL_BRANDS)
                    .build()
                    .dispatch();
        } else {
            ProductPageFragment fragment = SelectProductDetailsVersion.getProductPageFragment(params,
                    productSourceInput.getId(), productSourceInput.getTitle());
            if (fragment == null) return;
            getFragmentController().replaceFragment(fragment);
            AnalyticsEvent.create(Event.ON_OPEN_PRODUCT_DETAILS)
                    .put("scrn", getScreenId())
                    .put("src", ProductSourceInputType.ALL_BRANDS)
                    .build()
                    .dispatch();
        }
    }

    @Override
    public void openSeeAllPage(BrowseNodeModel node) {
        getFragmentController().replaceFragment(SeeAllBrowsePageFragment.newInstance(node));
    }

    @Override
    public void scrollTo(int position) {
            // An offset of 0 puts the target row at the top of the list, e.g. the first brand of
            // the tapped letter's section.
            linearLayoutManager.scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void setAdapter(AllBrandsRecyclerAdapter adapter, Map<String, Integer> brandsAdapterSectionPositionList) {
        // Each call appends a new set of letter views to the sidebar, so it is expected once per
        // view.
        recyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(onScrollListener);
        // Passes the first position from each scroll-state callback to the presenter for
        // impression tracking.
        recyclerView.setOnScrollStateChangeListener((firstImpressionPosition, lastImpressionPosition) ->
                presenter.onRecyclerViewScrolled(firstImpressionPosition));

        for(String letter: Constants.allBrandsQuickBarLetters) {
            AppCompatTextView textView = getAlphabetTextView(brandsAdapterSectionPositionList, letter);
            alphabets.addView(textView);
        }
    }

    @Override
    public void impressYourself() {
        // Reports an idle scroll state through the recycler view's fake-scroll hook, the same
        // state a finished scroll ends in, without the user scrolling.
        recyclerView.onFakeScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showLoader() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public String getScreenId() {
        // Sent as the "scrn" value in the product-open analytics events above.
        return "all_brands";
    }

    @Override
    public void hideLoader() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void dismissUnableToLoadPageDialog(){
        if (unableToLoadPageDialog != null){
            unableToLoadPageDialog.dismiss();
        }
    }

    @Override
    public void showUnableToLoadPageDialog(RestFailureObject restFailureObject) {
        // The dialog is created once and reused. Its primary button only dismisses it, and cancel
        // and the secondary button do nothing.
        if (unableToLoadPageDialog == null){
            unableToLoadPageDialog = new UnableToLoadPageDialog(getActivity(), R.style.BackgroundDimDialog,
                    new BaseAlertDialog.ButtonCallback() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onPrimaryButtonClick() {
                            dismissUnableToLoadPageDialog();
                        }

                        @Override
                        public void onSecondaryButtonClick() {

                        }
                    });
        }

        // Skips show when it is already visible, so repeated failures do not stack dialogs.
        if (!unableToLoadPageDialog.isShowing()) {
            unableToLoadPageDialog.show(restFailureObject);
        }
    }

}
