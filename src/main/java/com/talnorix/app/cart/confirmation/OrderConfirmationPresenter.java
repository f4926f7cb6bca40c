/*
 * Drives the order confirmation screen from the data carried by a successful place-order event:
 * the order summary, an optional post-order UI node, achievements, target scheme recommendations
 * and a post-order scratch card. Each attachView records analytics, stores the order id, shows the
 * total payable, may request location permission, fetches earned rewards, and then either fetches
 * similar products or rebinds the adapter it already built. Clicks on the product list arrive as
 * view positions. They are mapped to adapter positions, and quantity changes go to a
 * ListingQuantityManager. Seen product positions build up in a set and are sent as one impression
 * event in onStop.
 */
package com.talnorix.app.cart.confirmation;

import androidx.annotation.Nullable;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.ListProperties;
import com.talnorix.app.analytics.events.OrderProperties;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.models.GenericUiNodeResponse;
import com.talnorix.app.browse.ui.presenters.core.BaseBrowsePagePresenter;
import com.talnorix.app.cart.confirmation.adapters.AdapterToPresenterCallback;
import com.talnorix.app.cart.confirmation.adapters.PostOrderRecyclerAdapter;
import com.talnorix.app.cart.events.CartPlaceOrderSuccessResponseEvent;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.cart.models.CartSuggestion;
import com.talnorix.app.cart.models.PostOrderAchievement;
import com.talnorix.app.cart.models.PostOrderScratchCard;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.orders.OrderState;
import com.talnorix.app.orders.model.OrderSummary;
import com.talnorix.app.products.ListingQuantityManager;
import com.talnorix.app.products.ListingQuantityManagerCallback;
import com.talnorix.app.products.Quantity;
import com.talnorix.app.products.lists.adapters.ProductCardListener;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductDetailsResponse;
import com.talnorix.app.products.model.ProductListResponse;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.productsv2.model.ProductSourceInputType;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.rewards.models.RewardsMapper;
import com.talnorix.app.rewards.models.RewardsResponse;
import com.talnorix.app.rewards.models.ScratchCardDetails;
import com.talnorix.app.rewards.models.ScratchCardEventInfo;
import com.talnorix.app.rewards.models.ui.ScratchCardUiInfo;
import com.talnorix.app.utils.SharedPrefsManager;
import com.talnorix.app.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The presenter passes itself to the ListingQuantityManager and, three times, to the
 * PostOrderRecyclerAdapter, so the adapter and quantity callbacks below all land on this instance.
 */
public class OrderConfirmationPresenter extends BaseBrowsePagePresenter<OrderConfirmationView>
    implements ProductCardListener,
        ListingQuantityManagerCallback,
        AdapterToPresenterCallback {

  /**
   * When this is non-null it is shown in place of the achievements, both in populateViews and when
   * attachView rebinds.
   */
  private GenericUiNodeResponse postOrderDetailsUiNode;
  private List<PostOrderAchievement> postOrderAchievements;
  /**
   * Stays null until fetchSimilarProducts succeeds with a non-null body. attachView treats a null
   * here as the need to fetch.
   */
  private ProductListResponse response;
  private OrderSummary orderSummary;
  private ListingQuantityManager listingQuantityManager;
  /**
   * Built in populateViews only for a non-empty product list, and kept after the view detaches so
   * a later attachView can rebind it without a new request. It is null before that, which
   * getYouMayAlsoLikePosition and the impression flush check for.
   */
  private PostOrderRecyclerAdapter productListAdapter;
  /**
   * Starts empty, and the same reference is passed to the adapter. This class never adds to it; it
   * only reads it for child node clicks and the load event.
   */
  private List<BrowseNodeModel> postOrderNodes;
  /**
   * Created in populateViews with a fresh random list view id. Until then getListViewId returns
   * null.
   */
  private ListProperties listProperties;
  private List<CartSuggestion> targetSchemeRecommendations;
  /**
   * A LinkedHashSet keeps positions in first-seen order and drops repeats. It is cleared after
   * each impression event, so every flush reports only positions seen since the last one.
   */
  private Set<Integer> impressionPositions;
  private PostOrderScratchCard postOrderScratchCard;
  /**
   * Limits the unscratched-card event to the first call during this presenter's lifetime.
   */
  private AtomicBoolean scratchEventSentOnce = new AtomicBoolean(false);
  /**
   * Starts empty and is replaced only when a rewards fetch returns at least one scratch card.
   */
  private List<ScratchCardUiInfo> earnedRewards = new ArrayList<>();

  /**
   * Reads every input from the event up front. The product response and the adapter are left unset
   * until the first attachView starts the similar-products fetch.
   */
  public OrderConfirmationPresenter(CartPlaceOrderSuccessResponseEvent cartPlaceOrderSuccessResponseEvent) {
    this.orderSummary = cartPlaceOrderSuccessResponseEvent.getOrderSummary();
    this.postOrderDetailsUiNode = cartPlaceOrderSuccessResponseEvent.getPostOrderDetailsUiNode();
    this.postOrderAchievements =
        cartPlaceOrderSuccessResponseEvent.getPostOrderAchievements();
    this.listingQuantityManager = new ListingQuantityManager(this);
    this.postOrderNodes = new ArrayList<>();
    this.targetSchemeRecommendations = cartPlaceOrderSuccessResponseEvent.getTargetSchemeRecommendations();
    this.impressionPositions = new LinkedHashSet<>();
    this.postOrderScratchCard = cartPlaceOrderSuccessResponseEvent.getPostOrderScratchCard();
  }

  /**
   * Asynchronous rewards fetch. A non-empty result is mapped to UI info, stored in earnedRewards
   * and shown. An empty list hides the section. A null body goes to onFailure(null), which hides
   * the section but reports no error. If the view has detached by the time a result arrives, the
   * result is dropped and earnedRewards keeps its old value.
   */
  private void fetchEarnedRewards() {
    JumboRepo.getInstance().fetchEanredRewards(
        new BaseRestApiCallback<RewardsResponse>() {
          @Override
          public void onSuccess(RewardsResponse response) {
            if (!isViewAttached()) {
              return;
            }

            if (response == null) {
              onFailure(null);
            } else {
              if (response.getScratchCards().size() == 0) {
                getView().hideEarnedRewards();
                return;
              }

              earnedRewards = new RewardsMapper().toScratchCardUiInfo(response.getScratchCards());
              getView().showEarnedRewards(earnedRewards);
            }
          }

          // The section is hidden only while a view is attached, but the throwable is reported
          // whether or not one is attached, as long as a failure object was given.
          @Override
          public void onFailure(RestFailureObject restFailureObject) {
            if (isViewAttached()) {
              getView().hideEarnedRewards();
            }
            if (restFailureObject != null) {
              ErrorConsumer.INSTANCE.sendError(restFailureObject.getThrowable());
            }
          }
        });
  }

  /**
   * Shows progress before the request, so it must be called with a view attached, as attachView
   * does. On success the response is stored before populateViews, which reads it. A failure or a
   * null body hides progress and falls through to showEmptyScreen.
   */
  private void fetchSimilarProducts() {
    getView().showProgress();
    JumboRepo.getInstance()
        .getSimilarProductsForOrder(
            orderSummary.getOrderID(),
            new BaseRestApiCallback<ProductListResponse>() {
              @Override
              public void onSuccess(ProductListResponse response) {
                if (!isViewAttached()) {
                  return;
                }

                if (response == null) {
                  onFailure(null);
                } else {
                  getView().hideProgress();
                  setResponse(response);
                  populateViews();
                }
              }

              @Override
              public void onFailure(RestFailureObject restFailureObject) {
                if (isViewAttached()) {
                  getView().hideProgress();
                  showEmptyScreen();
                }
              }
            });
  }

  /**
   * Returns one id per card in list order. An empty list gives an empty result.
   */
  private ArrayList<String> getIdsArray(List<ScratchCardUiInfo> scratchCards) {
    ArrayList<String> ids = new ArrayList<>();

    for (ScratchCardUiInfo scratchCard : scratchCards) {
      ids.add(scratchCard.getScratchCardId());
    }

    return ids;
  }

  /**
   * Positions index into scratchCards, and any position past its end is skipped. For example,
   * positions {0, 3} with two cards give only the id of card 0. Output order follows the set's
   * iteration order.
   */
  private List<String> getImpressionIdsArray(Set<Integer> positions, List<ScratchCardUiInfo> scratchCards) {
    ArrayList<String> ids = new ArrayList<>();

    for (Integer position : positions) {
      if (position >= scratchCards.size()) {
        continue;
      }

      ids.add(scratchCards.get(position).getScratchCardId());
    }

    return ids;
  }

  /**
   * Null before populateViews has built listProperties, so events sent earlier carry a null list
   * view id.
   */
  private String getListViewId() {
    return listProperties == null ? null : listProperties.getListViewID();
  }

  /**
   * The model's UI node id is used as the jpin and its English title as the name. A null model
   * gives empty strings for both.
   */
  private ProductSourceInput getProductSourceInput(BrowseNodeModel model) {
    String jpin = model != null ? model.getUINodeID() : "";
    String name = model != null ? model.getEntityData().getEnglishTitle() : "";
    return getProductSourceInput(jpin, name);
  }

  private ProductSourceInput getProductSourceInput(String jpin, String name) {
    return ProductSourceInput.Companion.getProductSource(
        getScreenName(), jpin, name, ProductSourceInputType.ORDER_CONFIRMATION);
  }

  /**
   * Uses the view's screen id when it is attached and non-null. Otherwise it uses the
   * ORDER_CONFIRMATION source type.
   */
  private String getScreenName() {
    return isViewAttached() && getView().getScreenId() != null ? getView().getScreenId()
        : ProductSourceInputType.ORDER_CONFIRMATION.getSourceType();
  }

  /**
   * A missing summary or order amount gives zero, and a missing delivery subtotal counts as zero.
   * Examples: amount 500 with subtotal 40 gives 540; subtotal null gives 500; amount null with
   * subtotal 40 gives 0.
   */
  private BigDecimal getTotalPayable(OrderSummary orderSummary) {
    if (orderSummary == null || orderSummary.getOrderAmount() == null) {
      return BigDecimal.ZERO;
    }

    BigDecimal payable = orderSummary.getDeliverySubtotal() == null ? BigDecimal.ZERO : orderSummary.getDeliverySubtotal();
    return orderSummary.getOrderAmount().add(payable);
  }

  /**
   * Needs response set and a view attached, which the fetch callback makes sure of. A null or
   * empty product list leads to the empty screen instead. The header shows the UI node in
   * preference to the achievements. listProperties is built before the adapter because the adapter
   * takes it. The load event is sent after the adapter exists because it reads product wrappers
   * back from the adapter.
   */
  private void populateViews() {
    if (response.getProductList() != null && (response.getProductList().size() > 0)) {
      if (postOrderDetailsUiNode != null) {
        getView().showPostOrderDetailsUiNode(postOrderDetailsUiNode);
      } else {
        getView().showAchievement(postOrderAchievements);
      }

      getView().showTargetSchemeRecommendations(targetSchemeRecommendations);

      // The total count and the English list title come from the response. Each call makes a new
      // random list view id, which getListViewId then returns to every later event.
      listProperties =
          new ListProperties.Builder()
              .listViewID(ListProperties.generateRandomListViewId())
              .totalItemsInList(response.getProductList().size())
              .listTitle(response.getProductListTitle().getEnglishText())
              .screenName(getView().getScreenId())
              .build();

      productListAdapter =
          new PostOrderRecyclerAdapter(
              response.getProductList(),
              this,
              listProperties,
              postOrderNodes,
              response.getProductListTitle().getLocalizedText(),
              this,
              this);

      getView().setAdapterData(productListAdapter);
      sendOnDisplayBoughtTogetherProductListEvent();
    } else {
      showEmptyScreen();
    }
  }

  /**
   * Builds parallel arrays, one entry per product index from 0 to size minus 1, read through the
   * adapter. A missing winning listing gives "", and a missing first or second offer gives "0".
   * For example, a product with one offer A adds "A" to offidarr and "0" to secondoffidarr.
   */
  private void sendOnDisplayBoughtTogetherProductListEvent() {
    List<String> pidarr = new ArrayList<>();
    List<String> lidarr = new ArrayList<>();
    List<String> offidarr = new ArrayList<>();
    List<String> secondOfferArr = new ArrayList<>();
    List<String> posuggestion = new ArrayList<>();
    List<String> posuggestionid = new ArrayList<>();
    int size = response.getProductList().size();

    for (int i = 0; i < size; i++) {
      ProductWrapper product = productListAdapter.getProductWrapperForPosition(i);
      pidarr.add(product.getJpin());
      lidarr.add(product.getWinListingStore() != null ? product.getWinListingStore().getListingId() : "");

      if (!product.getOffersForAnalytics().isEmpty()) {
        offidarr.add(((Offer) product.getOffersForAnalytics().get(0)).getOfferId());
      } else {
        offidarr.add(String.valueOf(0));
      }

      if (product.getOffersForAnalytics().size() > 1) {
        secondOfferArr.add(((Offer) product.getOffersForAnalytics().get(1)).getOfferId());
      } else {
        secondOfferArr.add(String.valueOf(0));
      }
    }

    // Flattens the child nodes of every post-order node. Children without entity data are skipped,
    // so the title and id arrays stay the same length.
    for (BrowseNodeModel browseNode : postOrderNodes) {
      for (BrowseNodeModel model : browseNode.getChildNodes()) {
        if (model.getEntityData() == null) {
          continue;
        }

        posuggestion.add(model.getEntityData().getLocalizedTitle());
        posuggestionid.add(model.getEntityData().getEntityID());
      }
    }

    AnalyticsEvent.create(Event.ON_LOAD_POST_ORDER_RECOMMENDATION_LIST)
        .addBundle(listProperties)
        .put("orid", orderSummary.getOrderID())
        .put("pidarr", pidarr)
        .put("lidarr", lidarr)
        .put("offidarr", offidarr)
        .put("secondoffidarr", secondOfferArr)
        .put("posuggestion", posuggestion)
        .put("posuggestionid", posuggestionid)
        .put("pltype", response.getProductListType())
        .build()
        .dispatch();
  }

  /**
   * Does nothing before the adapter exists or when no position has been recorded. Each stored
   * position is used directly as an adapter position, and the set itself is sent as the card index
   * array.
   */
  private void sendOnImpressionOrderConfirmationScreenEvent() {
    if (productListAdapter == null || impressionPositions.isEmpty()) {
      return;
    }

    ArrayList<String> pidarr = new ArrayList<>();
    List<String> offidarr = new ArrayList<>();
    List<String> secondOfferArr = new ArrayList<>();
    List<String> lidarr = new ArrayList<>();

    for (int index : impressionPositions) {
      ProductWrapper product = productListAdapter.getProductWrapperForPosition(index);
      pidarr.add(product.getJpin());
      lidarr.add(product.getWinListingStore() != null ? product.getWinListingStore().getListingId() : "");

      if (!product.getOffersForAnalytics().isEmpty()) {
        offidarr.add(((Offer) product.getOffersForAnalytics().get(0)).getOfferId());
      } else {
        offidarr.add(String.valueOf(0));
      }

      if (product.getOffersForAnalytics().size() > 1) {
        secondOfferArr.add(((Offer) product.getOffersForAnalytics().get(1)).getOfferId());
      } else {
        secondOfferArr.add(String.valueOf(0));
      }
    }

    AnalyticsEvent.create(Event.ON_IMPRESSIONS_POST_ORDER_RECOMMENDATION_LIST)
        .put("pidarr", pidarr)
        .put("lidarr", lidarr)
        .put("orid", orderSummary.getOrderID())
        .put("ltvid", getListViewId())
        .put("offidarr", offidarr)
        .put("secondoffidarr", secondOfferArr)
        .put("cardidxarr", impressionPositions)
        .build()
        .dispatch();
    // Clearing after dispatch means the next onStop reports only the positions seen after this
    // one.
    impressionPositions.clear();
  }

  /**
   * Besides the product properties, this adds the current cart id from CartManager.
   */
  private void sendOnSubmitAddProductEvent(ProductWrapper productWrapper) {
    AnalyticsEvent.create(Event.ON_SUBMIT_ADD_PRODUCT)
        .put("scrn", getView().getScreenId())
        .put("ltvid", getListViewId())
        .addBundle(Utils.getProductPropertiesFromWrapper(productWrapper))
        .put("crtid", CartManager.getInstance().getCartID())
        .build()
        .dispatch();
  }

  /**
   * The more-offers event is sent in addition to the card event, not in its place, and it carries
   * the same screen, card type and product properties.
   */
  private void sendOnSubmitProductCard(
      ProductWrapper productWrapper, int carouselType, boolean viewMoreOffers) {
    AnalyticsEvent.create(Event.ON_SUBMIT_PRODUCT_CARD)
        .put("scrn", getView().getScreenId())
        .put("crdtyp", carouselType)
        .addBundle(Utils.getProductPropertiesFromWrapper(productWrapper))
        .build()
        .dispatch();

    if (viewMoreOffers) {
      AnalyticsEvent.create(Event.ON_SUBMIT_PRODUCT_CARD_MORE_OFFERS)
          .put("scrn", getView().getScreenId())
          .put("crdtyp", carouselType)
          .addBundle(Utils.getProductPropertiesFromWrapper(productWrapper))
          .build()
          .dispatch();
    }
  }

  /**
   * The status is always the CREATED state description, and the amount is the same total that
   * attachView shows.
   */
  private void sendOrderConfirmationEvent() {
    OrderProperties orderProperties =
        new OrderProperties.Builder()
            .orderId(orderSummary.getOrderID())
            .totalOrderAmount(getTotalPayable(orderSummary))
            .orderStatus(OrderState.CREATED.getStateDescription())
            .build();
    AnalyticsEvent.create(Event.ON_LOAD_ORDER_CONFIRMATION)
        .addBundle(orderProperties)
        .build()
        .dispatch();
  }

  /**
   * Scratch card properties are added only when a post-order card exists. The screen id is always
   * added.
   */
  private void sendScratchCardEvent(final String screenId, Event event) {
    AnalyticsEvent.Builder builder = AnalyticsEvent.create(event);

    if (postOrderScratchCard != null) {
      ScratchCardUiInfo scratchCardUiInfo = new RewardsMapper().toScratchCardUiInfo(
          postOrderScratchCard.getScratchcard());
      builder.addBundle(Utils.getScratchCardProperties(scratchCardUiInfo));
    }

    builder.put("scrn", screenId).build().dispatch();
  }

  /**
   * attachView reads this flag and does not request location permission again once it is set.
   */
  private void setLocationPermissionAskedHere() {
    SharedPrefsManager.getInstance()
        .setBoolean("hadlocperaoocs", true);
  }

  private void setResponse(ProductListResponse response) {
    this.response = response;
  }

  /**
   * When the post-order scratch card is to be shown, the empty product list view is not shown.
   */
  private void showEmptyScreen() {
    if (showPostOrderScratchCard()) {
      return;
    }

    getView().showEmptyProductList();
  }

  @Override
  public void deliveryPromiseIncreased(
      ProductWrapper productWrapper, PromiseDetails prevPromise, PromiseDetails currentPromise) {
    getView().showDeliveryPromiseIncreased(productWrapper, prevPromise, currentPromise);
  }

  /**
   * Never returns null, so callers can iterate the result directly.
   */
  public List<ScratchCardUiInfo> getEarnedRewards() {
    return earnedRewards == null ? new ArrayList<>() : earnedRewards;
  }

  public List<String> getEarnedRewardsIdsArray() {
    return getIdsArray(getEarnedRewards());
  }

  /**
   * Positions are indexes into the earned rewards list as it is currently stored.
   */
  public List<String> getEarnedRewardsImpressionIdsArray(Set<Integer> positions) {
    return getImpressionIdsArray(positions, getEarnedRewards());
  }

  /**
   * Uses the view's screen id and the order id as the entity, so it needs an attached view.
   */
  @Override
  public PageProperties getPageProperties() {
    PageProperties.Builder pageProperties = new PageProperties.Builder(getView().getScreenId());
    pageProperties.entityId(orderSummary.getOrderID());
    return pageProperties.build();
  }

  /**
   * Null when there is no post-order card or it holds no scratch card details.
   */
  @Nullable
  public ScratchCardDetails getRevealedScratchCard() {
    return (postOrderScratchCard == null || postOrderScratchCard.getScratchcard() == null)
        ? null : postOrderScratchCard.getScratchcard();
  }

  /**
   * Returns "" when there is no revealed card.
   */
  public String getRevealedScratchCardId() {
    return getRevealedScratchCard() != null ? getRevealedScratchCard().getScratchCardId() : "";
  }

  /**
   * Non-empty only when a card with details exists and its subtitle flag is set.
   */
  public String getScratchCardSubTitle() {
    return (postOrderScratchCard == null || postOrderScratchCard.getScratchcard() == null)
        || !postOrderScratchCard.showPostOrderScratchCardSubtitle()
        ? "" : postOrderScratchCard.getPostOrderScratchCardSubtitle();
  }

  /**
   * Returns "" when there is no card or no details. Otherwise it gives the card's title, and no
   * flag is checked here.
   */
  public String getScratchCardTitle() {
    return (postOrderScratchCard == null || postOrderScratchCard.getScratchcard() == null)
        ? "" : postOrderScratchCard.getPostOrderScratchCardTitle();
  }

  /**
   * Returns -1 until the adapter has been built.
   */
  public int getYouMayAlsoLikePosition() {
    return productListAdapter == null ? -1 : productListAdapter.getYouMayAlsoLikePosition();
  }

  public boolean hasReward() {
    return postOrderScratchCard != null && postOrderScratchCard.hasReward();
  }

  @Override
  public void initBrowseView() {

  }

  /**
   * Passes the view whether the reward is gold. Does nothing when no view is attached or no card
   * details exist.
   */
  public void loadScratchCardImageFromUrl() {
    if (!isViewAttached()) {
      return;
    }

    if (postOrderScratchCard != null
        && postOrderScratchCard.getScratchcard() != null) {
      getView().loadScratchCardFromCondition(
          postOrderScratchCard.getScratchcard().ifRewardIsGold());
    }
  }

  @Override
  public void notifyGroupPositionChange(int position) {
    getView().notifyGroupPositionChange(position);
  }

  @Override
  public void offerChanged(Boolean offerType) {

  }

  @Override
  public void onAiraAlertAction(int position, int type, int meIndex, String deeplink) {

  }

  @Override
  public void onAiraAlertShown(int position, int count) {

  }

  /**
   * The view turns the raw position into a group position, where -1 means nothing to act on. The
   * adapter then turns that into its own index. The increment is tagged "POST_ORDER" with the
   * current list view id, and the add-product event follows it.
   */
  @Override
  public void onAddProductClicked(int position) {
    int effectivePosition = getView().getEffectiveGroupPosition(position);

    if (effectivePosition == -1) {
      return;
    }

    effectivePosition = productListAdapter.transformGroupPosition(effectivePosition);
    ProductDetailsResponse productWrapper =
        productListAdapter.getProductWrapperForPosition(effectivePosition);

    listingQuantityManager.onIncClick(
        productWrapper, "POST_ORDER", getListViewId());
    sendOnSubmitAddProductEvent(productWrapper);
  }

  /**
   * Always reports the back press as handled, after the base handling and the view's goBack.
   */
  @Override
  public boolean onBackPressed() {
    super.onBackPressed();
    getView().goBack();
    return true;
  }

  @Override
  public void onBrowseNodeClicked(int position) {
    getView().onBrowseNodeClicked(position);
  }

  /**
   * Same two-step mapping from position to product as above. The adapter's item view type at that
   * index is sent as the card type before the product page opens by jpin.
   */
  @Override
  public void onCardClicked(int position, boolean showMoreOffers) {
    int effectivePosition = getView().getEffectiveGroupPosition(position);

    if (effectivePosition == -1) {
      return;
    }

    effectivePosition = productListAdapter.transformGroupPosition(effectivePosition);
    final ProductDetailsResponse productWrapper =
        productListAdapter.getProductWrapperForPosition(effectivePosition);
    int carouselType = productListAdapter.getItemViewType(effectivePosition);
    sendOnSubmitProductCard(productWrapper, carouselType, showMoreOffers);

    getView()
        .openProductPageByJpin(
            productWrapper.getJpin(),
            getListViewId(),
            getProductSourceInput(productWrapper.getJpin(), productWrapper.getTitle()));
  }

  /**
   * Ignores -1 indexes and group indexes past the node list. The node's next-page type string
   * picks a code, and the code picks the screen. For example, "PRODUCTLIST2" gives 1 and opens a
   * product group list. "NONE" and any unlisted type do nothing. WEBVIEW passes the raw params,
   * not the parsed query map.
   */
  public void onChildNodeClicked(int groupPosition, int childPosition) {
    if (groupPosition == -1 || childPosition == -1) {
      return;
    }

    if (groupPosition >= postOrderNodes.size()) {
      return;
    }

    final BrowseNodeModel node =
        postOrderNodes.get(groupPosition).getChildNodes().get(childPosition);
    HashMap<String, String> query = Utils.getQueryMapFromQuery(node.getParams());

    int type = -1;
    switch (node.getNextPageType()) {
      case "PRODUCTLIST":
        type = 0;
        break;
      case "PRODUCTLIST2":
        type = 1;
        break;
      case "PRODUCT":
        type = 2;
        break;
      case "WEBVIEW":
        type = 3;
        break;
      case "NONE":
        type = 4;
        break;
    }

    switch (type) {
      case 0:
        getView().openProductList(query, null, getProductSourceInput(node));
        break;
      case 1:
        getView().openProductGroupList(query, getProductSourceInput(node));
        break;
      case 2:
        getView().openProductPage(query, getProductSourceInput(node));
        break;
      case 3:
        getView().openOutSideApp(node.getParams());
        break;
      case 4:
      default:
        break;
    }
  }

  public void onLocationPermissionAlreadyGranted() {

  }

  /**
   * When detached this records nothing and does not set the asked flag. The denial context stub is
   * sent only with the denied result.
   */
  public void onLocationPermissionDenied(String analyticsStub) {
    if (!isViewAttached()) {
      return;
    }

    AnalyticsEvent.create(Event.ON_REQUEST_PERMISSION_RESULT)
        .put("pergranted", Boolean.FALSE)
        .put("pername", "android.permission.ACCESS_FINE_LOCATION")
        .put("scrn", getView().getScreenId())
        .put("perdenyctx", analyticsStub)
        .build()
        .dispatch();
    setLocationPermissionAskedHere();
  }

  /**
   * Granting sets the same asked flag as denying, so either answer stops later attaches from
   * asking again.
   */
  public void onLocationPermissionGranted() {
    if (!isViewAttached()) {
      return;
    }

    AnalyticsEvent.create(Event.ON_REQUEST_PERMISSION_RESULT)
        .put("pergranted", Boolean.TRUE)
        .put("pername", "android.permission.ACCESS_FINE_LOCATION")
        .put("scrn", getView().getScreenId())
        .build()
        .dispatch();
    setLocationPermissionAskedHere();
  }

  /**
   * Falls back to a fixed screen id when no view is attached, so it can be called after detach.
   */
  public void onMoreProductsClicked(String url, String offerId) {
    String screenId = isViewAttached() ? getView().getScreenId() : "order_confirmation_page";
    AnalyticsEvent.create(Event.ON_SUBMIT_VIEW_SCHEME_PRODUCT)
        .put("ofid", offerId).put("url", url).put("scrn", screenId)
        .build()
        .dispatch();
  }

  /**
   * The id is used as an index into the achievements list.
   */
  public void onPostOrderAchievementClicked(Integer id) {
    AnalyticsEvent.create(Event.ON_SUBMIT_POST_ORDER_ACHIEVEMENT)
        .put("scrn", getView().getScreenId())
        .build()
        .dispatch();
    getView().openAchievementTargetsDialog(postOrderAchievements.get(id).getSchemeMemberTargetResponses());
  }

  public void onPostOrderRecommendationClicked(CartSuggestion recommendation) {
    AnalyticsEvent.create(Event.ON_SUBMIT_POST_ORDER_RECOMMENDATION)
        .put("entid", recommendation.getOfferId())
        .put("scrn", getView().getScreenId())
        .build()
        .dispatch();
  }

  /**
   * Uses the same position mapping as an increment, but calls the decrement path.
   */
  @Override
  public void onQuantityBarDecClick(int position) {
    int effectivePosition = getView().getEffectiveGroupPosition(position);

    if (effectivePosition == -1) {
      return;
    }

    effectivePosition = productListAdapter.transformGroupPosition(effectivePosition);
    ProductDetailsResponse productWrapper =
        productListAdapter.getProductWrapperForPosition(effectivePosition);
    listingQuantityManager.onDecClick(
        productWrapper,
        "POST_ORDER",
        getListViewId());
  }

  /**
   * Hands a long press on decrement to the quantity manager after the same position mapping.
   */
  @Override
  public void onQuantityBarDecLongClick(int index) {
    int effectivePosition = getView().getEffectiveGroupPosition(index);

    if (effectivePosition == -1) {
      return;
    }

    effectivePosition = productListAdapter.transformGroupPosition(effectivePosition);
    ProductDetailsResponse productWrapper =
        productListAdapter.getProductWrapperForPosition(effectivePosition);
    listingQuantityManager.onDecLongClick(
        productWrapper,
        "POST_ORDER",
        getListViewId());
  }

  @Override
  public void onQuantityBarIncClick(int position) {
    int effectivePosition = getView().getEffectiveGroupPosition(position);

    if (effectivePosition == -1) {
      return;
    }

    effectivePosition = productListAdapter.transformGroupPosition(effectivePosition);
    ProductDetailsResponse productWrapper =
        productListAdapter.getProductWrapperForPosition(effectivePosition);
    listingQuantityManager.onIncClick(
        productWrapper,
        "POST_ORDER",
        getListViewId());
  }

  /**
   * Passes the chosen quantity straight to the quantity manager after the same position mapping.
   */
  @Override
  public void onQuantityBarSelected(int position, int quantity) {
    int effectivePosition = getView().getEffectiveGroupPosition(position);

    if (effectivePosition == -1) {
      return;
    }

    effectivePosition = productListAdapter.transformGroupPosition(effectivePosition);
    ProductDetailsResponse productWrapper =
        productListAdapter.getProductWrapperForPosition(effectivePosition);
    listingQuantityManager.onQuantitySelected(
        productWrapper,
        quantity,
        "POST_ORDER",
        getListViewId());
  }

  /**
   * Sends the impressions collected so far before the base stop handling runs.
   */
  @Override
  public void onStop() {
    sendOnImpressionOrderConfirmationScreenEvent();
    super.onStop();
  }

  /**
   * The card properties and the card index are added only when scratchInfo is non-null.
   */
  public void sendOnClickScratchCard(String screenId, ScratchCardEventInfo scratchInfo) {
    AnalyticsEvent.Builder builder = AnalyticsEvent.create(Event.ON_SCRATCH_CARD_CLICKED);

    if (scratchInfo != null) {
      builder.addBundle(
          Utils.getScratchCardProperties(scratchInfo.getScratchCardUiInfo()));
      builder.put("cardindx", scratchInfo.getPosition());
    }

    builder
        .put("scrn", screenId)
        .build()
        .dispatch();
  }

  public void sendOnClickScratchCardCta(String screenId) {
    sendScratchCardEvent(screenId, Event.ON_CLICK_SCRATCH_CARD_REWARD_CTA);
  }

  public void sendOnClickViewAllEarnedRewards(String screenId) {
    sendScratchCardEvent(screenId, Event.ON_CLICK_VIEW_ALL_EARNED_REWARDS);
  }

  /**
   * Card properties are added only for a non-null card. The screen id is always sent.
   */
  public void sendOnClickWonScratchCard(String screenId, ScratchCardUiInfo scratchCard) {
    AnalyticsEvent.Builder builder = AnalyticsEvent.create(Event.ON_WON_SCRATCH_CARD_CLICKED);

    if (scratchCard != null) {
      builder.addBundle(Utils.getScratchCardProperties(scratchCard));
    }

    builder
        .put("scrn", screenId)
        .build()
        .dispatch();
  }

  /**
   * The id list usually comes from getEarnedRewardsImpressionIdsArray, so only visible cards are
   * included.
   */
  public void sendOnImpressionEarnedRewards(String screen, List<String> scratchCardIds) {
    AnalyticsEvent.create(Event.ON_IMPRESSION_EARNED_REWARDS)
        .put("scrn", screen)
        .put("scratch_card_ids_array", scratchCardIds)
        .build()
        .dispatch();
  }

  public void sendOnLoadEarnedRewards(String screen, List<String> scratchCardIds) {
    AnalyticsEvent.create(Event.ON_LOAD_EARNED_REWARDS)
        .put("scrn", screen)
        .put("scratch_card_ids_array", scratchCardIds)
        .build()
        .dispatch();
  }

  public void sendOnLoadWonScratchCard(String screenId) {
    sendScratchCardEvent(screenId, Event.ON_IMPRESSION_WON_SCRATCH_CARD);
  }

  public void sendOnRewardRevealed(String screenId) {
    sendScratchCardEvent(screenId, Event.ON_REWARD_REVEALED);
  }

  /**
   * The first call sends the event. Every later call on this presenter returns early.
   */
  public void sendOnScratchUnscratchedCard(String screenId) {
    if (scratchEventSentOnce.get()) {
      return;
    }

    scratchEventSentOnce.set(true);
    sendScratchCardEvent(screenId, Event.ON_SCRATCH_UNSCRATCHED_CARD);
  }

  public void sendOnTargetSchemeViewMoreDetailsClickOrderConformation(String offerId) {
    AnalyticsEvent.create(Event.ON_TARGET_SCHEME_IN_ORDER_CONFIRMATION)
        .put("ofid", offerId)
        .put("scrn", getView().getScreenId())
        .build()
        .dispatch();
  }

  /**
   * After the same position mapping, any exception thrown while the view shows the dialog is
   * reported instead of being passed to the caller.
   */
  @Override
  public void showCartItemOfferDialog(int position) {
    int effectivePosition = getView().getEffectiveGroupPosition(position);

    if (effectivePosition == -1) {
      return;
    }

    effectivePosition = productListAdapter.transformGroupPosition(effectivePosition);
    ProductDetailsResponse product =
        productListAdapter.getProductWrapperForPosition(
            effectivePosition);

    try {
      if (product != null && isViewAttached()) {
        getView().showCartItemOfferDialog(product);
      }
    } catch (Exception e) {
      ErrorConsumer.INSTANCE.sendError(e);
    }
  }

  @Override
  public void showCartItemsLimitReachedDialog(ProductWrapper productWrapper) {
    if (isViewAttached()) {
      getView().showCartItemsLimitReachedDialog(productWrapper);
    }
  }

  @Override
  public void showDisambiguationDialog(
      int position, Quantity quantityData, String source) {

  }

  @Override
  public void showNotEnoughStockDialog(
      ProductWrapper productWrapper, boolean automaticDisambiguationDisabled) {
    productWrapper.getWinListingStore();
    getView().showNotEnoughStock(productWrapper, automaticDisambiguationDisabled);
  }

  /**
   * False when there is no post-order card.
   */
  public boolean showPostOrderScratchCard() {
    return postOrderScratchCard == null ? false : postOrderScratchCard.showScratchcard();
  }

  /**
   * A position that is already recorded is not added again.
   */
  @Override
  public void updateProductImpressionSet(int position) {
    impressionPositions.add(position);
  }

  /**
   * Does nothing when there is no revealed card. Otherwise it marks the details object held by the
   * post-order card.
   */
  public void updateScratchCardRevealed() {
    if (getRevealedScratchCard() == null) {
      return;
    }

    getRevealedScratchCard().setScratchCardRevealed();
  }

  /**
   * Refreshes the adapter's entry for the wrapper, cast to the ProductDetailsResponse type the
   * list holds.
   */
  @Override
  public void updateViewsAsPerQuantity(ProductWrapper productWrapper, Quantity quantityData) {
    productListAdapter.updateItem((ProductDetailsResponse) productWrapper);
  }

  /**
   * The base attach must come first so getView works in the steps that follow. The confirmation
   * event, the order id write and the rewards fetch run on every attach. The product list is
   * fetched only when nothing is cached. On a later attach the existing adapter and header are
   * rebound without a new load event.
   */
  @Override
  public void attachView(final OrderConfirmationView view) {
    super.attachView(view);
    listingQuantityManager.setScreenId(view.getScreenId());
    sendOrderConfirmationEvent();
    SharedPrefsManager.getInstance()
        .setString("lordpid", orderSummary.getOrderID());
    getView().setTotalPayable(Utils.getPriceINR(getTotalPayable(orderSummary)));

    if (!SharedPrefsManager.getInstance()
        .getBoolean("hadlocperaoocs", false)) {
      getView().requestLocationPermission();
    }

    fetchEarnedRewards();

    // Both the response and the adapter must exist to reuse them. The adapter stays null when the
    // response had no products, so that case fetches again.
    if (response == null || productListAdapter == null) {
      fetchSimilarProducts();
    } else {
      getView().setAdapterData(productListAdapter);

      if (postOrderDetailsUiNode != null) {
        getView().showPostOrderDetailsUiNode(postOrderDetailsUiNode);
      } else {
        getView().showAchievement(postOrderAchievements);
      }

      getView().showTargetSchemeRecommendations(targetSchemeRecommendations);
    }

    // The scratch card view is updated or hidden on every attach, independent of the product list
    // outcome.
    if (postOrderScratchCard != null) {
      getView().updatePostOrderScratchCardView(postOrderScratchCard);
    } else {
      getView().hidePostOrderScratchCardView();
    }
  }
}
