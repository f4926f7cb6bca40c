/*
 * Presenter for the all-brands screen. It loads the brand list once through the repository, builds
 * an index from header text to first position plus a recycler adapter, and hands both to the view.
 * A brand tap routes by the brand's next page type, and the BROWSE type needs an extra browse
 * request before anything opens. Analytics go out alongside: a load event at most once per second
 * while visible, impressions queued after a delay and flushed on stop, and click, alphabet and
 * scroll events. The model, index and adapter outlive the view, so a later attachView reuses them
 * instead of fetching again.
 */
package com.talnorix.app.browse.brands;

import androidx.annotation.Nullable;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.ListProperties;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.browse.brands.fastscroll.adapter.AllBrandsRecyclerAdapter;
import com.talnorix.app.browse.brands.fastscroll.adapter.BrandViewHolder;
import com.talnorix.app.browse.models.AllBrandsModel;
import com.talnorix.app.browse.models.BrandNode;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.models.GenericUiNodeResponse;
import com.talnorix.app.core.Constants;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.productsv2.model.ProductSourceInputType;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AllBrandsPresenter extends BaseMvpFragmentPresenter<AllBrandsView> implements BrandViewHolder.BrandItemListener {

    /**
     * Null until the first successful fetch; setUserVisibleHint and onSideBarClicked do nothing
     * while it is null.
     */
    private AllBrandsModel allBrandsModel;
    /**
     * Header text mapped to the index of the first brand node with that header; filled only when
     * the adapter is first built.
     */
    private Map<String, Integer> keys;
    private AllBrandsRecyclerAdapter allBrandsRecyclerAdapter;
    /**
     * Created once and reused on every schedule, so each schedule posts the same object.
     */
    private Runnable runnable;
    /**
     * True when the next visible load may send the load event; cleared on send and set back to
     * true 1000 ms later by the runnable.
     */
    private boolean shouldSendOnLoadEvent;
    /**
     * Built together with the adapter; until then getListViewId returns null, so early scroll
     * events carry a null ltvid.
     */
    @Nullable
    private ListProperties listProperties;

    public AllBrandsPresenter() {
        shouldSendOnLoadEvent = true;
        keys = new HashMap<>();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // If the hint arrives before the model, nothing is sent here; initView checks the hint and
        // sends the load event once the data lands.
        super.setUserVisibleHint(isVisibleToUser);

        // user visible when allBrandsModel is ready
        if (isVisibleToUser && allBrandsModel != null) {
            enqueueImpression();
            if (shouldSendOnLoadEvent) {
                sendOnLoadAllBrandsScreenEvent();
                shouldSendOnLoadEvent = false;
                scheduleShouldOnLoadSendEvent();
            }
        }
    }

    @Override
    public void attachView(AllBrandsView view) {
        super.attachView(view);
        // First attach fetches; later attaches rebind the existing model and adapter without a
        // network call.
        if (allBrandsModel == null) {
            fetchAllBrands();
        } else {
            initView();
        }
    }

    private void fetchAllBrands() {
        getView().showLoader();
        JumboRepo.getInstance().allBrands(new BaseRestApiCallback<AllBrandsModel>() {
            @Override
            public void onSuccess(AllBrandsModel response) {
                // Stored before the attach check, so a response that arrives while detached is
                // kept and used by the next attachView.
                allBrandsModel = response;
                if (!isViewAttached())
                    return;

                getView().hideLoader();
                initView();
            }

            @Override
            public void onFailure(RestFailureObject failureObject) {
                if (!isViewAttached())
                    return;

                getView().hideLoader();
                getView().showErrorScreen(failureObject);
            }
        });
    }

    private String getListViewId() {
        return listProperties == null ? null : listProperties.getListViewID();
    }

    /**
     * Tags the source as ALL_BRANDS with the current screen id; needs an attached view.
     */
    private ProductSourceInput getProductSourceInput(String node, String nodeName) {
        return ProductSourceInput.Companion
                .getProductSource(getView().getScreenId(), node, nodeName, ProductSourceInputType.ALL_BRANDS);
    }

    private void handleBrowseResponse(BrowseNodeModel browseNodeModel) {
        if (!isViewAttached())
            return;

        // "SA" layout opens the see-all page
        if ("SA".equalsIgnoreCase(browseNodeModel.getLayoutType())) {
            getView().openSeeAllPage(browseNodeModel);
        } else {
            getView().openCompleteBrowsePage(browseNodeModel);
        }
    }

    /**
     * Only BROWSE, PRODUCTLIST2 and PRODUCTLIST open a page; any other page type shows the
     * unable-to-load dialog with a null failure.
     */
    private void handleResponseAndOpenNextPage(GenericUiNodeResponse response, HashMap<String, String> queryMapFromQuery) {
        String pageType = response.getPageType();
        switch (pageType) {
            case "BROWSE":
                handleBrowseResponse(response.getBrowseNodeModel());
                break;

            case "PRODUCTLIST2":
                // Both product list cases read the id from the browse node and the title from the
                // product list response, so the response must carry both.
                getView().openProductGroupList(queryMapFromQuery, getProductSourceInput(
                        response.getBrowseNodeModel().getUINodeID(),
                        response.getProductListResponse().getProductListTitle().getLocalizedText()
                ));
                break;

            case "PRODUCTLIST":
                getView().openProductList(
                        queryMapFromQuery,
                        response.getProductListResponse(),
                        getProductSourceInput(
                                response.getBrowseNodeModel().getUINodeID(),
                                response.getProductListResponse().getProductListTitle().getLocalizedText()
                        ));
                break;

            default:
                getView().showUnableToLoadPageDialog(null);
                break;
        }
    }

    private void initView() {
        // if user not visible... this will not be executed
        boolean currentScreen = getUserVisibleHint();
        // Same throttled load event as setUserVisibleHint, covering data that arrives after the
        // screen became visible.
        if (currentScreen && shouldSendOnLoadEvent) {
            sendOnLoadAllBrandsScreenEvent();
            shouldSendOnLoadEvent = false;
            scheduleShouldOnLoadSendEvent();
        }

        if (allBrandsRecyclerAdapter == null) {
            if (Utils.isCollectionFilled(allBrandsModel.getBrandNodes())) {
                // Only the first node per header is recorded, e.g. headers A, A, B at 0, 1, 2 give
                // A→0 and B→2.
                for (int j = 0; j < allBrandsModel.getBrandNodes().size(); j++) {
                    String alphabet = allBrandsModel.getBrandNodes().get(j).getHeaderText();
                    if (!keys.containsKey(alphabet)) {
                        keys.put(alphabet, j);
                    }
                }
                // Each adapter build gets a fresh random list view id, which scroll events report
                // as ltvid.
                listProperties = new ListProperties.Builder()
                        .listViewID(ListProperties.generateRandomListViewId())
                        .listTitle(allBrandsModel.getTitle())
                        .totalItemsInList(allBrandsModel.getBrandNodes().size())
                        .screenName(getView().getScreenId())
                        .build();
                allBrandsRecyclerAdapter = new AllBrandsRecyclerAdapter(allBrandsModel.getBrandNodes(), this);
                getView().setAdapter(allBrandsRecyclerAdapter, keys);
            } else {
                // An empty or missing brand list leaves the adapter null, so later attaches retry
                // this branch and sendImpressionEvents returns early.
                getView().showEmptyView();
            }
        } else {
            // Adapter already exists: the re-attached view gets the same adapter and index without
            // rebuilding.
            getView().setAdapter(allBrandsRecyclerAdapter, keys);
        }
    }

    private void makeRequestForGenericUi(HashMap<String, String> queryMapFromQuery) {
        getView().showBlockingLoader(R.string._loading_msg);

        JumboRepo.getInstance().browse(queryMapFromQuery, new BaseRestApiCallback<GenericUiNodeResponse>() {
            @Override
            public void onSuccess(GenericUiNodeResponse response) {
                if (!isViewAttached())
                    return;

                // A null body is handled like a failure, showing the dialog with a null failure
                // object.
                if (response != null) {
                    getView().dismissLoader();
                    handleResponseAndOpenNextPage(response, queryMapFromQuery);
                } else {
                    onFailure(null);
                }
            }

            @Override
            public void onFailure(RestFailureObject failureObject) {
                if (!isViewAttached())
                    return;

                getView().dismissLoader();
                getView().showUnableToLoadPageDialog(failureObject);
            }
        });
    }

    private void scheduleShouldOnLoadSendEvent() {
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    AllBrandsPresenter.this.shouldSendOnLoadEvent = true;
                }
            };
        }
        // Every call posts another delayed run; earlier pending posts are not removed, so the flag
        // returns to true 1000 ms after the earliest pending post.
        MainApplication.getMainThreadHandler().postDelayed(runnable, 1000);
    }

    /**
     * Turns the adapter's impressed positions into brand ids and sends both in one event. It then
     * clears the returned set, so the next flush holds only new positions, e.g. {3, 7} sends the
     * ids of nodes 3 and 7 alongside [3, 7].
     */
    private void sendImpressionEvents() {
        if (allBrandsRecyclerAdapter == null)
            return;

        Set<Integer> impressionSet = allBrandsRecyclerAdapter.getImpressionSet();
        if (impressionSet.size() == 0)
            return;

        List<String> impressionBids = new ArrayList<>(impressionSet.size());
        for (Integer i : impressionSet) {
            String bid = allBrandsModel.getBrandNodes().get(i).getId();
            impressionBids.add(bid);
        }

        AnalyticsEvent.create(Event.ON_IMPRESSION_ALL_BRANDS_SCREEN)
                .put("bidarr", impressionBids)
                .put("cardidxarr", impressionSet)
                .build().dispatch();

        impressionSet.clear();
    }

    private void sendOnBrandClickEvent(BrandNode brandNode, int idx) {
        AnalyticsEvent.create(Event.ON_SUBMIT_BRAND_CARD)
                .put("bid", brandNode.getId())
                .put("cardindx", idx)
                .build().dispatch();
    }

    private void sendOnLoadAllBrandsScreenEvent() {
        AnalyticsEvent.create(Event.ON_LOAD_ALL_BRANDS_SCREEN)
                .build().dispatch();
    }

    private void sendOnSubmitAlphabetEvent(String alphabet) {
        AnalyticsEvent.create(Event.ON_SUBMIT_ALPHABET)
                .put("abet", alphabet)
                .build().dispatch();
    }

    public void enqueueImpression() {
        // The view is checked when the delayed run fires, because it may detach during the delay.
        MainApplication.getMainThreadHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isViewAttached()) {
                    getView().impressYourself();
                }
            }
        }, Constants.IMPRESSION_DELAY_TIME);
    }

    @Override
    public PageProperties getPageProperties() {
        return new PageProperties.Builder(getView().getScreenId()).build();
    }

    @Override
    public void onBrandClick(int aPosition) {
        // The click event is sent before routing, so it is recorded even for unknown page types,
        // which do nothing.
        BrandNode brandNode = allBrandsModel.getBrandNodes().get(aPosition);
        sendOnBrandClickEvent(brandNode, aPosition);
        HashMap<String, String> queryMap = Utils.getQueryMapFromQuery(brandNode.getParams());
        switch (brandNode.getNextPageType()) {
            case "PRODUCTLIST":
                // No list response is passed here, unlike the BROWSE path, which passes the
                // fetched one.
                getView().openProductList(queryMap, null,
                        getProductSourceInput(brandNode.getId(), brandNode.getTitle()));
                break;
            case "PRODUCT":
                getView().openProductPage(queryMap,
                        getProductSourceInput(brandNode.getId(), brandNode.getHeaderText()));
                break;
            case "BROWSE":
                // Opens nothing yet; the browse response decides the page once it arrives.
                makeRequestForGenericUi(queryMap);
                break;
            case "PRODUCTLIST2":
                getView().openProductGroupList(queryMap,
                        getProductSourceInput(brandNode.getId(), brandNode.getTitle()));
                break;
            default:
                break;
        }
    }

    public void onRecyclerViewScrolled(String direction) {
        if (!isViewAttached())
            return;

        AnalyticsEvent.create(Event.ON_SCROLL_ALL_BRANDS_SCREEN)
                .put("scrn", getView().getScreenId())
                .put("dir", direction)
                .put("ges", "SCROLL")
                .put("ltvid", getListViewId())
                .build().dispatch();
    }

    public void onSideBarClicked(String selectedAlphabet) {
        if (allBrandsModel != null) {
            sendOnSubmitAlphabetEvent(selectedAlphabet);
            // Looks up the first position under the chosen letter, then queues an impression check
            // for the rows newly in view.
            Integer positionToScrollTo = keys.get(selectedAlphabet);
            getView().scrollTo(positionToScrollTo);
            enqueueImpression();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        enqueueImpression();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart: impressions gathered while started are flushed here as one event.
        sendImpressionEvents();
    }
}
