/*
 * Presents a browse page built from a tree of nodes: the root node holds groups, and each group
 * holds cards. Card clicks, CTA JSON and load actions are either handed to a UI-node action
 * handler or mapped from a page-type string to a view navigation call. A nested page is fetched
 * with a browse request and then opened, or it replaces the root in place and the view is rebuilt.
 * Impression, click, load, scroll and error analytics are built from the same tree. attachView
 * must run first, because it creates the action handler and registers the layout-not-found
 * listener, and detachView removes both.
 */
package com.talnorix.app.browse.ui.presenters.core;

import android.text.Html;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.AppliedOfferSectionMap;
import com.talnorix.app.analytics.events.AvailableOfferSectionMap;
import com.talnorix.app.analytics.events.BrowseItemProperties;
import com.talnorix.app.analytics.events.BrowsePageProperties;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.LayoutProperties;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.applaunch.AppLaunchHelper;
import com.talnorix.app.browse.events.GroupMetaData;
import com.talnorix.app.browse.events.LayoutNotFound;
import com.talnorix.app.browse.listeners.OnBrowseCardClickListener;
import com.talnorix.app.browse.listeners.ctaHandlers.UINodeActionHandlerImpl;
import com.talnorix.app.browse.listeners.ctaHandlers.interfaces.UINodeActionHandler;
import com.talnorix.app.browse.models.AppliedOfferSection;
import com.talnorix.app.browse.models.AvailableOfferSection;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.models.EntityDataModel;
import com.talnorix.app.browse.models.GenericUiNodeResponse;
import com.talnorix.app.browse.models.UINodeAction;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter;
import com.talnorix.app.browse.ui.views.core.BaseBrowsePageView;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.core.Constants;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.core.EventBus;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.model.LocalizedField;
import com.talnorix.app.productsv2.SelectProductDetailsVersion;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.productsv2.model.ProductSourceInputType;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.voice.VoiceMvpPresenter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import eventbus.Subscribe;

/**
 * Subclasses supply initBrowseView. That method is called again whenever an in-place reload
 * replaces parentBrowseNode.
 */
public abstract class BaseBrowsePagePresenter<V extends BaseBrowsePageView>
        extends VoiceMvpPresenter<V> implements OnBrowseCardClickListener {

    /**
     * Trigger label sent to the action handler for actions that run when a node loads. CLICK_OPEN
     * is used for card clicks and CTA taps.
     */
    private static final String AUTO_OPEN = "AutoOpen";
    private static final String CLICK_OPEN = "ClickOpen";

    private static final String TAG = "BaseBrowsePagePresenter";

    /**
     * Root of the current page. Its children are the groups, and their children are the cards.
     * Many methods dereference it without a check, so it must be set before impressions,
     * dismissals or group clicks arrive.
     */
    public BrowseNodeModel parentBrowseNode;
    /**
     * Keyed by group node. sendGroupsImpression reads each adapter's group and impression set to
     * build one impression event per group.
     */
    protected HashMap<BrowseNodeModel, CardRecyclerViewAdapter> cardAdapterHashMap = new HashMap<>();
    /**
     * View-pager tab adapters, which sendGroupsImpression visits before the regular group
     * adapters.
     */
    protected HashMap<BrowseNodeModel, CardViewPagerAdapter> cardViewPagerAdapterHashMap = new HashMap<>();

    /**
     * Created in attachView and set to null in detachView. Any path that calls handleAction
     * therefore needs an attached view.
     */
    private UINodeActionHandler uiNodeActionHandler;

    /**
     * Layout ids already reported. The set is never cleared, so each unknown layout id is reported
     * at most once for the life of this presenter, even across re-attaches.
     */
    private final HashSet<String> layoutNotFoundEvents = new HashSet<>();

    /**
     * Registered with the event bus in attachView and unregistered in detachView, so
     * layout-not-found events are only handled while a view is attached.
     */
    private final Object eventBusListener = new Object() {
        @Subscribe
        public void onLayoutNotFoundEvent(LayoutNotFound event) {
            // Adds the id only after sending, so the first occurrence of an id is reported and any
            // later duplicates are skipped.
            if (!layoutNotFoundEvents.contains(event.getLayoutId())) {
                sendOnErrorUnknownBrowseLayout(event.getLayoutId(), event.getLayoutType());
                layoutNotFoundEvents.add(event.getLayoutId());
            }
        }
    };

    /**
     * Serialises an applied-offer section to a JSON string for analytics, or returns an empty
     * string for null. Callers here check for null first, so the empty case does not reach the
     * event lists.
     */
    private String getAppliedOfferSection(AppliedOfferSection appliedOffer) {
        if (appliedOffer == null) {
            return "";
        }

        AppliedOfferSectionMap appliedOfferSectionMap = new AppliedOfferSectionMap(appliedOffer);
        return appliedOfferSectionMap.toJSONObject().toString();
    }

    /**
     * Same as getAppliedOfferSection, but for the available-offer section. Only the offer card
     * views are passed into the map.
     */
    private String getAvailableOfferSectionMap(AvailableOfferSection availableOffer) {
        if (availableOffer == null) {
            return "";
        }
        AvailableOfferSectionMap availableOfferSectionMap = new AvailableOfferSectionMap(availableOffer.getAvailableOfferCardViews());
        return availableOfferSectionMap.toJSONObject().toString();
    }

    /**
     * With a null node, both ids are empty strings. With a non-null node, getEntityData() must
     * also be non-null, because its English title becomes the category entry id.
     */
    private ProductSourceInput getProductBrowseSourceInput(BrowseNodeModel browseNodeModel) {
        String browseNodeId = "";
        String browseCategoryEntryId = "";
        if (browseNodeModel != null) {
            browseNodeId = browseNodeModel.getUINodeID();
            browseCategoryEntryId = browseNodeModel.getEntityData().getEnglishTitle();
        }
        return getProductBrowseSourceInput(browseNodeId, browseCategoryEntryId);
    }

    /**
     * Prefers the attached view's screen id. With no view attached, it falls back to the BROWSE
     * source type string so analytics still carry a screen value.
     */
    private String getScreenName() {
        String type = ProductSourceInputType.BROWSE.getSourceType();
        if (isViewAttached()) {
            type = getView().getScreenId();
        }

        return type;
    }

    /**
     * Picks how a fetched browse node opens. Layout type "SA" (any case) opens the see-all page.
     * The two stock page types open the complete browse page with the extra true flag. Anything
     * else, including a null nextPageType, opens the plain complete page.
     */
    private void handleBrowseResponse(BrowseNodeModel browseNode,
                                      String nextPageType) {
        if(!isViewAttached()) return;

        // equals is called on the literal, so a null nextPageType from the two-argument request
        // overload just yields false.
        boolean isStocksPage = "SMART_RESTOCK".equals(nextPageType) || "DEAD_STOCK".equals(nextPageType);
        if ("SA".equalsIgnoreCase(browseNode.getLayoutType())) {
            getView().openSeeAllPage(browseNode);
        } else if (isStocksPage) {
            getView().openCompleteBrowsePage(browseNode, true);
        } else {
            getView().openCompleteBrowsePage(browseNode);
        }
    }

    public abstract void initBrowseView();

    /**
     * Builds one impression event for one group from the card positions in groupSetIntegers. For
     * example, the set {0, 2} adds child 0 and child 2's entity type, id and progress to parallel
     * arrays, and sends {0, 2} as cardidxarr.
     */
    private void sendEventsForOneGroup(BrowseNodeModel groupBrowseNodeModel,
                                       Set<Integer> groupSetIntegers, String screenReferenceId) {

        // A null or empty set sends no event, so groups with no recorded positions produce
        // nothing.
        if (groupSetIntegers == null || groupSetIntegers.isEmpty()) {
            return;
        }

        List<String> entityTypList = new ArrayList<>();
        List<String> entityIDList = new ArrayList<>();
        List<Integer> progressList = new ArrayList<>();
        // Offer lists only gain an entry when a card has that offer section. They can therefore be
        // shorter than enidarr and do not line up with it by position.
        List<String> availableOfferList = new ArrayList<>();
        List<String> appliedOfferList = new ArrayList<>();
        for (Integer index : groupSetIntegers) {
            // An out-of-range index or a missing entity makes that one position fail. The context
            // is logged, the error is reported, and the loop moves on, so the event is still sent
            // with whatever was collected.
            try {
                BrowseNodeModel nodeModel = (groupBrowseNodeModel.getChildNodes().get(index));
                entityTypList.add(nodeModel.getEntityData().getEntityType());
                entityIDList.add(nodeModel.getEntityData().getEntityID());
                progressList.add(nodeModel.getEntityData().getProgressPercentage());
                if (nodeModel.getEntityData().getAvailableOfferSection() != null) {
                    availableOfferList.add(getAvailableOfferSectionMap(nodeModel.getEntityData().getAvailableOfferSection()));
                }
                if (nodeModel.getEntityData().getAppliedOfferSection() != null) {
                    appliedOfferList.add(getAppliedOfferSection(nodeModel.getEntityData().getAppliedOfferSection()));
                }
            } catch (Exception e) {
                Logger.e(TAG, "Group Node ID : " + groupBrowseNodeModel.getUINodeID());
                Logger.e(TAG, "Child Nodes Entity ID's added till now : " + entityIDList);
                Logger.e(TAG, "Total Child nodes count : " + groupBrowseNodeModel.getChildNodes().size());
                Logger.e(TAG, "Integers Set : " + groupSetIntegers);
                Logger.e(TAG, "Index integer : " + index);
                ErrorConsumer.INSTANCE.sendError(e);
            }
        }

        LocalizedField englishTitle = groupBrowseNodeModel.getEntityData().getTitle();
        String entityTitle = englishTitle != null ? englishTitle.getEnglishText() : null;
        // Html.fromHtml turns the group's HTML subtext into plain text, and String.valueOf makes a
        // string of the result.
        String groupEntityLocalizedSubText = String.valueOf(Html.fromHtml(groupBrowseNodeModel.getEntityData().getLocalizedSubText()));

        AnalyticsEvent.create(Event.ON_IMPRESSION_BROWSE_SCREEN)
                .put("entypearr", entityTypList)
                .put("enidarr", entityIDList)
                .put("progressArr", progressList)
                .put("screen_reference_id", screenReferenceId)
                .put("available_offers", availableOfferList)
                .put("applied_offers", appliedOfferList)
                .put("cardidxarr", groupSetIntegers)
                .put("penid", parentBrowseNode.getEntityData().getEntityID())
                .put("pentype", parentBrowseNode.getEntityData().getEntityType())
                .put("enid", groupBrowseNodeModel.getEntityData().getEntityID())
                .put("grpid", groupBrowseNodeModel.getUINodeID())
                .put("grpsubtxt", groupEntityLocalizedSubText)
                .put("grpname", entityTitle)
                .put("scrn", getView().getScreenId())
                .build().dispatch();

        // Empties the passed set after dispatch, so anyone holding that same set starts the next
        // round with no positions and does not resend them.
        groupSetIntegers.clear();
    }

    /**
     * Sends the click event for a card inside a group. The parent entity fields come from the page
     * root and are left out when the root is null. The group fields come from parentNodeModel.
     */
    private void sendOnClickBrowseItemEvent(BrowseNodeModel nodeModel,
                                            BrowseNodeModel parentNodeModel,
                                            String screenReferenceId) {
        Logger.i(TAG, "Browse node clicked " + nodeModel.getUINodeID() + " entityId " + nodeModel.getEntityData().getEntityID());

        EntityDataModel entityDataModel = nodeModel.getEntityData();
        EntityDataModel parentDataModel = parentBrowseNode != null ? parentBrowseNode.getEntityData() : null;

        BrowseItemProperties.Builder propertiesBuilder = new BrowseItemProperties.Builder()
                .entityId(entityDataModel.getEntityID())
                .entityType(entityDataModel.getEntityType());

        if (parentDataModel != null) {
            propertiesBuilder.parentEntityId(parentDataModel.getEntityID())
                    .parentEntityType(parentDataModel.getEntityType());
        }

        BrowseItemProperties browseItemProperties = propertiesBuilder.build();

        // Position of the card within its group, found with indexOf. It is -1 when the card is not
        // among the group's children.
        int cardIndex = parentNodeModel.getChildNodes().indexOf(nodeModel);
        String groupEntityLocalizedSubText = String.valueOf(Html.fromHtml(parentNodeModel.getEntityData().getLocalizedSubText()));

        AnalyticsEvent.create(Event.ON_CLICK_BROWSE_ITEM)
                .addBundle(browseItemProperties)
                .put("cardindx", cardIndex)
                .put("screen_reference_id", screenReferenceId)
                .put("crtid", CartManager.getInstance().getCartID())
                .put("progress", nodeModel.getEntityData().getProgressPercentage())
                .put("next_page_dlu", nodeModel.getEntityData().getDeeplink())
                .put("next_page_label", nodeModel.getNextPageType())
                .put("membership_status", AppLaunchHelper.getSubscriptionType())
                .put("applied_offers", nodeModel.getEntityData().getAppliedOfferSection())
                .put("available_offers", nodeModel.getEntityData().getAvailableOfferSection())
                .put("cardid", nodeModel.getUINodeID())
                .put("enid", parentNodeModel.getEntityData().getEntityID())
                .put("grpid", parentNodeModel.getUINodeID())
                .put("grpsubtxt", groupEntityLocalizedSubText)
                .put("scrn", getView().getScreenId())
                .build().dispatch();
    }

    private void sendOnErrorUnknownBrowseLayout(String layoutId, String layoutType) {

        LayoutProperties layoutProperties = new LayoutProperties.Builder()
                .layoutId(layoutId)
                .layoutType(layoutType)
                .build();

        AnalyticsEvent.create(Event.ON_ERROR_UNKNOWN_BROWSE_LAYOUT)
                .addBundle(layoutProperties)
                .build().dispatch();
    }

    /**
     * Records that a CDC video was opened for the entity, tagged with the current screen name and
     * the BROWSE source.
     */
    private void sendOnOpenCdcVideo(String entityId) {
        AnalyticsEvent.create(Event.ON_CDC_VIDEO_CLICK)
                .put("scrn",getScreenName())
                .put("entid",entityId)
                .put("src", ProductSourceInputType.BROWSE)
                .build().dispatch();
    }

    /**
     * The event name depends on which product-details view is selected, so it matches the page
     * actually opened.
     */
    private void sendOnOpenProductDetailsEvent() {
        boolean newViewLogic = SelectProductDetailsVersion.showNewProductDetailsView();

        AnalyticsEvent.create(newViewLogic ? Event.ON_OPEN_PRODUCT_GROUP_DETAILS : Event.ON_OPEN_PRODUCT_DETAILS)
                .put("scrn", getScreenName())
                .put("src", ProductSourceInputType.BROWSE)
                .build().dispatch();
    }

    /**
     * Unregisters and drops the handler before calling super, while the presenter is still in its
     * attached state.
     */
    @Override
    public void detachView(boolean retainInstance) {
        EventBus.unRegister(eventBusListener);
        uiNodeActionHandler =  null;
        super.detachView(retainInstance);
    }

    /**
     * Posts on the main thread after Constants.IMPRESSION_DELAY_TIME. Attachment is checked again
     * when the runnable runs, because the view may have detached during the delay.
     */
    public void enqueueImpression() {
        MainApplication.getMainThreadHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isViewAttached()) {
                    getView().impressYourself();
                }
            }
        }, Constants.IMPRESSION_DELAY_TIME);
    }

    /**
     * Delegates to the view's presenter view model, so it needs an attached view.
     */
    public BaseBrowsePagePresenter getActivePresenter() {
        return getView().getPresenterViewModel().getActivePresenter();
    }

    /**
     * The screen id is always set. The entity type and id are added only when a root node exists.
     */
    @Override
    public PageProperties getPageProperties() {
        PageProperties.Builder propertiesBuilder = new PageProperties.Builder(getView().getScreenId());
        if (parentBrowseNode != null) {
            propertiesBuilder.entityType(parentBrowseNode.getEntityData().getEntityType());
            propertiesBuilder.entityId(parentBrowseNode.getEntityData().getEntityID());
        }
        return propertiesBuilder.build();
    }

    /**
     * Routes a fetched response by its page type. PRODUCTLIST passes the already-fetched product
     * list along, while PRODUCTLIST2 passes only the query map. Any other page type shows the
     * unable-to-load dialog with no failure object.
     */
    public void handleResponseAndOpenNextPage(GenericUiNodeResponse response,
                                              HashMap<String, String> queryMap,
                                              String nextPageType) {
        switch (response.getPageType()) {
            case "PRODUCTLIST":
                getView().openProductList(queryMap, response.getProductListResponse(),
                        getProductBrowseSourceInput(response.getBrowseNodeModel()));
                break;
            case "PRODUCTLIST2":
                getView().openProductGroupList(queryMap,
                        getProductBrowseSourceInput(response.getBrowseNodeModel()));
                break;
            case "BROWSE":
                handleBrowseResponse(response.getBrowseNodeModel(), nextPageType);
                break;
            default:
                getView().showUnableToLoadPageDialog(null);
                break;
        }
    }

    /**
     * Runs a node's load actions through the handler with the AUTO_OPEN trigger. A null node or an
     * empty action list does nothing. The handler must exist, so attachView has to have run.
     */
    public void handleUiNodeLoadActions(BrowseNodeModel browseNode) {
        if (browseNode != null && (browseNode.getUiNodeLoadActions() != null &&
                !browseNode.getUiNodeLoadActions().isEmpty())) {
            List<UINodeAction> uiNodeLoadActions = browseNode.getUiNodeLoadActions();
            // Falls back to an empty screen id when there is no view or the view has no screen id.
            String screenId =
                    getView() != null && getView().getScreenId() != null ? getView().getScreenId() : "";
            uiNodeActionHandler.handleAction(uiNodeLoadActions, browseNode, screenId, AUTO_OPEN);
        }
    }

    /**
     * Convenience overload that passes a null next-page type. A browse response then opens through
     * the plain complete-page path in handleBrowseResponse.
     */
    public void makeRequestForGenericUi(HashMap<String, String> queryMap,
                                        boolean openInNewPage) {
        this.makeRequestForGenericUi(queryMap, openInNewPage, null);

    }

    /**
     * Parses the CTA string as a JSON array of UINodeAction and runs it with the CLICK_OPEN
     * trigger. Any parse or handler exception is reported instead of thrown.
     */
    @Override
    public void onCardCTAActionsClicked(String uiNodeAction, BrowseNodeModel nodeModel) {
        try {
            // The anonymous TypeToken subclass keeps the generic List<UINodeAction> type at
            // runtime, so Gson builds UINodeAction elements.
            Type uiNodeActionListType = new TypeToken<List<UINodeAction>>() {
            }.getType();
            List<UINodeAction> ctaActions = new Gson().fromJson(uiNodeAction, uiNodeActionListType);
            String screenId =
                    getView() != null && getView().getScreenId() != null ? getView().getScreenId() : "";
            uiNodeActionHandler.handleAction(ctaActions, nodeModel, screenId, CLICK_OPEN);
        } catch (Exception e) {
            ErrorConsumer.INSTANCE.sendError(e);
        }
    }

    /**
     * Click actions on the node take priority. Only a node without them navigates by its next-page
     * type, using a query map built from the node's params.
     */
    @Override
    public void onCardClicked(BrowseNodeModel nodeModel, BrowseNodeModel parentNodeModel,
                              @Nullable String screenReferenceId) {
        // A missing reference id is sent as "NA" so the analytics field is never null.
        if (screenReferenceId == null) {
            screenReferenceId = "NA";
        }

        HashMap<String, String> queryMap = Utils.getQueryMapFromQuery(nodeModel.getParams());

        // The click analytics event is sent only for cards inside a group.
        // onGroupNextPageRequested passes a null parent, so it skips this event.
        if (parentNodeModel != null) {
            sendOnClickBrowseItemEvent(nodeModel, parentNodeModel, screenReferenceId);
        }

        if (nodeModel.getUiNodeClickActions() != null && !nodeModel.getUiNodeClickActions().isEmpty()) {
            List<UINodeAction> uiNodeClickActions = nodeModel.getUiNodeClickActions();
            String screenId =
                    getView() != null && getView().getScreenId() != null ? getView().getScreenId() : "";
            uiNodeActionHandler.handleAction(uiNodeClickActions, nodeModel, screenId, CLICK_OPEN);
        } else {
            openNextPageBasedOnType(nodeModel, nodeModel.getNextPageType(), queryMap);
        }
    }

    /**
     * Removes the root child whose dismiss id matches. If no child matches, index stays -1 and the
     * list is unchanged.
     */
    @Override
    public void onChildNodeDismissed(String childDismissId, String screenId) {
        // Because the loop does not stop at the first match, the index of the last matching child
        // found is the one used.
        Integer index = -1;
        for (BrowseNodeModel child : parentBrowseNode.getChildNodes()) {
            if (childDismissId.equals(child.getDismissId())) {
                index = parentBrowseNode.getChildNodes().indexOf(child);
            }
        }
        // intValue() selects List.remove(int), which removes by position. Passing the Integer
        // itself would pick remove(Object) and look for an equal element.
        if (index != -1) parentBrowseNode.getChildNodes().remove(index.intValue());
    }

    /**
     * Opens the group's next page through onCardClicked with no parent. It then sends its own
     * group-next event, which uses the page root as the parent entity, so parentBrowseNode must be
     * set.
     */
    @Override
    public void onGroupNextPageRequested(BrowseNodeModel nodeModel) {
        onCardClicked(nodeModel, null, null);
        BrowseItemProperties browseItemProperties =
                new BrowseItemProperties.Builder()
                        .entityId(nodeModel.getEntityData().getEntityID())
                        .entityType(nodeModel.getEntityData().getEntityType())
                        .parentEntityId(parentBrowseNode.getEntityData().getEntityID())
                        .parentEntityType(parentBrowseNode.getEntityData().getEntityType())
                        .build();
        String groupEntityLocalizedSubText = String.valueOf(Html.fromHtml(nodeModel.getEntityData().getLocalizedSubText()));
        AnalyticsEvent.create(Event.ON_CLICK_GROUP_NEXT)
                .addBundle(browseItemProperties)
                .put("grpid", nodeModel.getUINodeID())
                .put("enid", nodeModel.getEntityData().getEntityID())
                .put("grpid", nodeModel.getUINodeID())
                .put("grpsubtxt", groupEntityLocalizedSubText)
                .put("scrn", getView().getScreenId())
                .build().dispatch();
    }

    /**
     * Builds a childless copy of the root, adds just the chosen group, and opens see-all. The
     * see-all page therefore shows that one group under the root's identity.
     */
    @Override
    public void onMoreClicked(BrowseNodeModel nodeModel) {
        BrowseNodeModel see_all_browse_node = BrowseNodeModel.getCopyWithNoChildren(parentBrowseNode);
        see_all_browse_node.getChildNodes().add(nodeModel);
        getView().openSeeAllPage(see_all_browse_node);
    }

    @Override
    public void onWebViewCTAClicked(String deeplink) {
        getView().openDeeplink(deeplink);
    }

    /**
     * Maps a page-type string to a view call. The three browse-like types fetch the next page and
     * open it as a new page, carrying the type along. nextPageType must not be null, since
     * switching on a null String throws NullPointerException. "NONE" and unknown types do nothing.
     */
    public void openNextPageBasedOnType(BrowseNodeModel nodeModel,
                                        String nextPageType,
                                        HashMap<String, String> queryMap) {

        // Returns early with no view, so the getView() calls below can assume one is present.
        boolean isViewAttached = getView() != null;

        if (!isViewAttached) return;

        String deeplink;
        String entityID;

        switch (nextPageType) {
            case "BROWSE":
            case "SMART_RESTOCK":
            case "DEAD_STOCK":
                makeRequestForGenericUi(queryMap, true, nextPageType);
                break;
            case "PRODUCTLIST":
                getView().openProductList(queryMap, null, getProductBrowseSourceInput(nodeModel));
                break;
            case "PRODUCTLIST2":
                getView().openProductGroupList(queryMap, getProductBrowseSourceInput(nodeModel));
                break;
            case "PRODUCT":
                getView().openProductPage(queryMap, getProductBrowseSourceInput(nodeModel));
                // The analytics event is sent after the product page is opened.
                sendOnOpenProductDetailsEvent();
                break;
            case "STARTBUYING":
                getView().openOnBoardingUserPage();
                break;
            case "WEBVIEW":
                getView().openInSideApp(nodeModel.getParams());
                break;
            case "EXTERNAL_WEBVIEW":
                getView().openOutSideApp(nodeModel.getParams());
                break;
            case "IN_APP_VIDEO":
                getView().openInAppVideo(nodeModel.getParams());
                break;
            case "GO_BACK":
                getView().goBack();
                break;
            case "CDC_VIDEO":
                // CDC video and target-scheme pages are keyed by the card's entity id, not the
                // query map.
                entityID = nodeModel.getEntityData().getEntityID();
                getView().openCdcVideoPage(entityID);
                sendOnOpenCdcVideo(entityID);
                break;
            case "TARGET_SCHEME_DETAILS":
                entityID = nodeModel.getEntityData().getEntityID();
                getView().openTargetSchemeDetails(entityID);
                break;
            case "DEEPLINK":
                deeplink = nodeModel.getEntityData().getDeeplink();
                getView().openDeeplink(deeplink);
                break;
            case "BOTTOM_SHEET":
                getView().openBottomSheet(queryMap);
                break;
            case "DIALOG":
                getView().openDialog(queryMap);
                break;
            case "UPLOAD_IMAGE":
                getView().openPhotoUploadPage(queryMap);
                break;
            case "NONE":
            default:
                break;
        }
    }

    /**
     * Runs the root's load actions once a root exists. Without a root, it does nothing.
     */
    public void processUiNodeLoadActions() {
        if (parentBrowseNode != null) {
            handleUiNodeLoadActions(parentBrowseNode);
        }
    }

    /**
     * Treats the root's first child as the group for these card positions and sends no screen
     * reference id. It needs a non-null root and does nothing when the root has no children.
     */
    public void sendCardsImpression(Set<Integer> setIntegers) {

        if (parentBrowseNode.getChildNodes().isEmpty()) {
            return;
        }

        this.sendEventsForOneGroup(parentBrowseNode.getChildNodes().get(0),
                setIntegers, null);
    }

    /**
     * Sends one impression event per group: first for each view-pager tab group, then for each
     * regular group adapter. A null reference id becomes "NA".
     */
    public void sendGroupsImpression(@Nullable String screenReferenceId) {

        if (screenReferenceId == null) {
            screenReferenceId = "NA";
        }

        //view pager tab scenario
        if (!cardViewPagerAdapterHashMap.isEmpty()) {
            for (Map.Entry<BrowseNodeModel, CardViewPagerAdapter> entry : cardViewPagerAdapterHashMap.entrySet()) {
                CardViewPagerAdapter tabsAdapter = entry.getValue();
                BrowseNodeModel groupBrowseNode = tabsAdapter.getGroupBrowseNode();
                HashSet<Integer> impressionSets = tabsAdapter.getImpressionPositions();

                // Tabs with no group node or no impression set are skipped.
                if (groupBrowseNode != null && impressionSets != null) {
                    this.sendEventsForOneGroup(groupBrowseNode, impressionSets, screenReferenceId);
                }
            }
        }

        //regular group scenario
        for (Map.Entry<BrowseNodeModel, CardRecyclerViewAdapter> entry : cardAdapterHashMap.entrySet()) {
            CardRecyclerViewAdapter adaptor = entry.getValue();
            BrowseNodeModel groupBrowseNode = adaptor.getGroupBrowseNode();
            Set<Integer> impressionSets = adaptor.getImpressionSet();

            //if no items are impressed till screen then consider the first item of the group as impressed
            if (impressionSets.isEmpty() && groupBrowseNode != null && groupBrowseNode.getChildNodes().size() > 0) {
                impressionSets.add(0);
            }

            if (groupBrowseNode != null) {
                this.sendEventsForOneGroup(groupBrowseNode, impressionSets, screenReferenceId);
            }
        }
    }

    /**
     * Reports an empty browse page using the root's entity. With no root, nothing is sent.
     */
    public void sendOnErrorEmptyBrowsePageEvent() {
        if (parentBrowseNode == null) return;
        BrowsePageProperties properties = new BrowsePageProperties.Builder()
                .entityId(parentBrowseNode.getEntityData().getEntityID())
                .entityType(parentBrowseNode.getEntityData().getEntityType())
                .build();
        AnalyticsEvent.create(Event.ON_ERROR_EMPTY_BROWSE_SCREEN)
                .addBundle(properties)
                .put("scrn", getView().getScreenId()
                ).build().dispatch();
    }

    /**
     * Sends nothing without a view or without a failure object. A null response routed to
     * onFailure(null) therefore sends no failure analytics, though the error UI is still shown.
     */
    public void sendOnFailureLoadingBrowseNode(Map<String, String> queryMap,
                                               RestFailureObject failureObject) {

        if (!isViewAttached() || failureObject == null) return;

        AnalyticsEvent.create(Event.ON_FAILURE_LOAD_BROWSE_SCREEN)
                .put("scrn", getView().getScreenId())
                .put("querymap", Utils.createJSONStringFromObject(queryMap))
                .put("ermsg", failureObject.getFailureResponse())
                .put("ertype", failureObject.getType())
                .put("httpsts", failureObject.getHttpStatusCode())
                .build().dispatch();
    }

    /**
     * Summarises the whole page in one load event. For example, groups A (one "NCV" card), B
     * (three cards) and C (one card of another layout) give metadata for A (with card name and
     * subtext) and B (count 3) only, while enidarr holds the UI node ids of A's and C's single
     * cards.
     */
    public void sendOnLoadBrowseScreenEvent(@Nullable String screenReferenceId) {
        screenReferenceId = screenReferenceId != null ? screenReferenceId : "NA";
        if (parentBrowseNode == null) return;
        BrowsePageProperties properties = new BrowsePageProperties.Builder()
                .entityId(parentBrowseNode.getEntityData().getEntityID())
                .entityType(parentBrowseNode.getEntityData().getEntityType())
                .build();
        List<GroupMetaData> groupMetaDataList = new ArrayList<>();
        List<BrowseNodeModel> nodeModels = parentBrowseNode.getChildNodes();
        List<String> entityIds = new ArrayList<>();
        List<Integer> progressList = new ArrayList<>();
        List<String> availableOfferList = new ArrayList<>();
        List<String> appliedOfferList = new ArrayList<>();
        for (int i = 0; i < nodeModels.size(); i++) {
            BrowseNodeModel model = nodeModels.get(i);
            LocalizedField methodResponseLocalizedField = model.getEntityData().getTitle();
            String groupName = methodResponseLocalizedField != null ? methodResponseLocalizedField.getEnglishText() : null;
            List<BrowseNodeModel> subNodeModels = model.getChildNodes();
            int cardCount = subNodeModels.size();
            // Only single-card groups add to the id, progress and offer arrays. Groups with zero
            // or several cards add metadata only.
            if (subNodeModels.size() == 1) {
                // Objects.equals lets a null layout type simply not match instead of throwing.
                if (Objects.equals(subNodeModels.get(0).getLayoutType(), "NCV")) {
                    String cardName = subNodeModels.get(0).getEntityData().getEnglishTitle();
                    EntityDataModel entityDataModel = subNodeModels.get(0).getEntityData();
                    String cardSubText = entityDataModel.getSubtext() != null ? entityDataModel.getSubtext().getEnglishText() : "";
                    groupMetaDataList.add(new GroupMetaData(model.getUINodeID(),
                            model.getEntityData().getEntityID(), groupName, cardCount, cardName, cardSubText));
                }
                // The id recorded here is the card's UI node id, even though the field is named
                // like an entity id array.
                entityIds.add(subNodeModels.get(0).getUINodeID());
                progressList.add(subNodeModels.get(0).getEntityData().getProgressPercentage());
                if (subNodeModels.get(0).getEntityData().getAvailableOfferSection() != null) {
                    availableOfferList.add(getAvailableOfferSectionMap(subNodeModels.get(0).getEntityData().getAvailableOfferSection()));
                }
                if (subNodeModels.get(0).getEntityData().getAppliedOfferSection() != null) {
                    appliedOfferList.add(getAppliedOfferSection(subNodeModels.get(0).getEntityData().getAppliedOfferSection()));
                }
            } else {
                groupMetaDataList.add(new GroupMetaData(model.getUINodeID(), model.getEntityData().getEntityID(), groupName, cardCount));
            }
        }
        AnalyticsEvent.create(Event.ON_LOAD_BROWSE_SCREEN)
                .put("grpmetaarr", groupMetaDataList)
                .put("enidarr", entityIds)
                .put("available_offers", availableOfferList)
                .put("applied_offers", appliedOfferList)
                .put("progressArr", progressList)
                .put("screen_reference_id", screenReferenceId)
                .put("membership_status", AppLaunchHelper.getSubscriptionType())
                .addBundle(properties)
                .put("scrn", getView() != null ? getView().getScreenId() : "")
                .build().dispatch();
    }

    /**
     * Needs both a root and an attached view. Otherwise no scroll event is sent.
     */
    public void sendOnScrolledEvent(String direction) {

        if (parentBrowseNode == null) return;

        if (!isViewAttached()) return;

        AnalyticsEvent.create(Event.ON_SCROLL_BROWSE_PAGE)
                .put("dir", direction)
                .put("ges", "SCROLL")
                .put("pentype", parentBrowseNode.getEntityData().getEntityType())
                .put("penid", parentBrowseNode.getEntityData().getEntityID())
                .put("scrn", getView().getScreenId())
                .build().dispatch();
    }

    /**
     * Fetches a browse node. With openInNewPage, a blocking loader is shown and the result is
     * routed by page type into a new page. Otherwise a progress indicator is shown and the result
     * replaces parentBrowseNode, after which initBrowseView rebuilds this page.
     */
    public void makeRequestForGenericUi(final HashMap<String, String> queryMap,
                                        final boolean openInNewPage, final String nextPageType) {

        if (openInNewPage) {
            // Runs before the request is made, so a view must be attached when this is called.
            getView().showBlockingLoader();
        } else {
            getView().showProgress();
        }

        JumboRepo.getInstance().browse(queryMap, new BaseRestApiCallback<GenericUiNodeResponse>() {
            @Override
            public void onSuccess(GenericUiNodeResponse response) {

                // The response can arrive after detach. With no view it is dropped, and
                // parentBrowseNode is left unchanged.
                if (!isViewAttached()) return;

                if (response != null) {
                    if (openInNewPage) {
                        getView().dismissBlockingLoader();
                        handleResponseAndOpenNextPage(response, queryMap, nextPageType);
                    } else {
                        getView().hideProgress();
                        parentBrowseNode = response.getBrowseNodeModel();
                        initBrowseView();
                    }
                } else {
                    // A null response is treated as a failure with no failure object.
                    onFailure(null);
                }
            }

            @Override
            public void onFailure(RestFailureObject failureObject) {
                // Failure analytics are sent before the attachment check, but
                // sendOnFailureLoadingBrowseNode itself returns early when no view is attached.
                sendOnFailureLoadingBrowseNode(queryMap, failureObject);
                if (!isViewAttached()) return;

                if (openInNewPage) {
                    getView().dismissLoader();
                    getView().showUnableToLoadPageDialog(failureObject);
                } else {
                    getView().hideProgress();
                    getView().showErrorScreen(failureObject);
                }
            }
        });
    }

    /**
     * The product source carries the current screen name (or the BROWSE fallback) with the node id
     * and the category entry id.
     */
    private ProductSourceInput getProductBrowseSourceInput(String browseNodeId, String browseCategoryEntryId) {
        ProductSourceInput.Companion companionObject = ProductSourceInput.Companion;
        return companionObject.getProductBrowseSource(getScreenName(), browseNodeId, browseCategoryEntryId);
    }

    /**
     * super.attachView runs first so getView() works below. A new action handler bound to this
     * presenter is created on every attach, matching the null-out in detachView.
     */
    @Override
    public void attachView(V view) {
        super.attachView(view);

        EventBus.register(eventBusListener);

        if (parentBrowseNode != null
                && parentBrowseNode.getEntityData() != null) {
            Logger.i(TAG, "uinode " +
                    parentBrowseNode.getUINodeID()
                    + " entityId " + parentBrowseNode.getEntityData().getEntityID());
        }

        uiNodeActionHandler = new UINodeActionHandlerImpl(this);
    }
}
