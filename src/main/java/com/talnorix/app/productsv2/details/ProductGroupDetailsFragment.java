/*
 * Shows a product group's details page as a vertical list, with a cart status bar, a toolbar and
 * an end-side drawer of related varieties. Almost every user action is passed to
 * ProductGroupDetailsPresenter, which calls back through the ProductPageView methods here to
 * refresh list rows, show dialogs and open other screens. Prompts come from an activity-scoped
 * PromptViewModel: they are requested on resume and after a quantity change, but only when a cart
 * exists, and observers add a PromptFragment when one arrives. The arguments from
 * newInstanceForJpin feed createPresenter, bindViews builds the views that onViewCreated then
 * uses, and setProductDetails must run before the row updates that use productPageAdapter without
 * a null check.
 */
package com.talnorix.app.productsv2.details;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talnorix.app.R;
import com.talnorix.app.browse.listeners.OnBrowseCardClickListener;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter;
import com.talnorix.app.browse.ui.customviews.MainVerticalRecyclerView;
import com.talnorix.app.browse.ui.fragments.core.BaseBrowseFragment;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.cart.ui.views.CartBarCallback;
import com.talnorix.app.cart.ui.views.CartStatusBarWithNudge;
import com.talnorix.app.core.BaseAlertDialog;
import com.talnorix.app.core.FirebaseValuesManager;
import com.talnorix.app.globalPresenterContext.PresenterViewModel;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.Quantity;
import com.talnorix.app.products.details.OfferDialogListener;
import com.talnorix.app.products.dialogs.StockDisambiguationAlertDialog;
import com.talnorix.app.products.model.DiscountDetails;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductDetailsV2;
import com.talnorix.app.products.model.ProductGroupDetailsResponse;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.products.seller.SellerDetailFragment;
import com.talnorix.app.productsv2.SelectProductDetailsVersion;
import com.talnorix.app.productsv2.cartitemslimit.CartItemsLimitDialog;
import com.talnorix.app.productsv2.deliverypromise.DeliveryPromiseChangedDialog;
import com.talnorix.app.productsv2.details.adapters.ProductPageAdapter;
import com.talnorix.app.productsv2.details.adapters.relatedproductgroups.ProductCompactAdapter;
import com.talnorix.app.productsv2.details.adapters.relatedproductgroups.ProductCompactListener;
import com.talnorix.app.productsv2.gallery.ProductGalleryFragment;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.productsv2.model.RelatedProductGroup;
import com.talnorix.app.productsv2.notenoughstock.NotEnoughStockDialog;
import com.talnorix.app.productsv2.offerappliedview.OfferAppliedFragment;
import com.talnorix.app.productsv2.offerappliedview.OfferAppliedModel;
import com.talnorix.app.productsv2.offerdialog.ProductOffersDialog;
import com.talnorix.app.productsv2.offerdialog.cartitemoffer.CartItemOfferBO;
import com.talnorix.app.productsv2.offerdialog.cartitemoffer.CartItemOfferDialog;
import com.talnorix.app.prompt.PromptCartRequestObject;
import com.talnorix.app.prompt.PromptFragment;
import com.talnorix.app.prompt.PromptViewModel;
import com.talnorix.app.toolbar.ToolbarWrapper;
import com.talnorix.app.utils.SharedPrefsManager;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.show_case.TapTargetGenerator;
import com.talnorix.app.utils.show_case.TapTargetTypes;

import java.util.HashMap;
import java.util.List;

import com.getkeepsafe.taptargetview.TapTargetView;

public class ProductGroupDetailsFragment
    extends BaseBrowseFragment<ProductGroupDetailsPresenter>
    implements ProductPageView, ProductListenerV2, CartBarCallback, OfferDialogListener, ProductCompactListener {
  /**
   * Argument keys read back in createPresenter; the key written and the key read must match, or
   * the presenter cannot be built.
   */
  public static final String ARGS_JPIN = "args-jpin";
  public static final String ARGS_LIST_VIEW_ID = "args-ltvid";

  public static final String TAG = "ProductPageFragment";
  /**
   * Returned by getScreenId, and passed from there to the cart bar, the dialogs and
   * PromptViewModel.isValidPrompt, which keeps prompts meant for other screens off this page.
   */
  public static final String SCREEN_ID = "screen_product_group_details";

  @BindView(R.id.main_recycler_view)
  MainVerticalRecyclerView mainRecyclerView;
  @BindView(R.id.ct_cart_status_bar)
  RelativeLayout cartStatusBarContainer;
  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.close_drawer_layout)
  ConstraintLayout varietiesDrawerLayout;
  @BindView(R.id.varieties_rv)
  RecyclerView varietiesRecyclerView;

  @BindView(R.id.drawerLayout)
  DrawerLayout drawerLayout;

  /**
   * Null until the presenter calls setProductDetails, so setBrowseMerch,
   * updateRelatedProductGroups and hideRelatedProductGroupsLayout check it before use.
   */
  private ProductPageAdapter productPageAdapter;
  private ProductCompactAdapter productCompactAdapter;
  private CartStatusBarWithNudge cartStatusBar;
  private AppCompatImageView loadingGif;
  private ProgressBar progressBar;
  private PromptViewModel promptViewModel;
  private ProductOffersDialog productOffersDialog;
  private NotEnoughStockDialog notEnoughStockDialog;
  private CartItemsLimitDialog cartItemsLimitDialog;
  private StockDisambiguationAlertDialog stockDisambiguationAlertDialog;
  private DeliveryPromiseChangedDialog deliveryPromiseChangedDialog;
  private CartItemOfferDialog cartItemOfferDialog;

  /**
   * Packs the jpin, the optional listing id and the source input into the arguments bundle; the
   * "plInput" key must match the one read in createPresenter.
   */
  public static ProductGroupDetailsFragment newInstanceForJpin(@NonNull final String jpin,
                                                               @Nullable final String listingId,
                                                               final ProductSourceInput productSourceInput) {
    final Bundle args = new Bundle();
    args.putString(ProductGroupDetailsFragment.ARGS_JPIN, jpin);
    args.putString(ProductGroupDetailsFragment.ARGS_LIST_VIEW_ID, listingId);
    args.putParcelable("plInput", productSourceInput);

    final ProductGroupDetailsFragment fragment = new ProductGroupDetailsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public static void handleBackPressFromCallback(ProductGroupDetailsFragment p) {
    p.handleBackPress();
  }

  /**
   * Shared by the toolbar navigation click and the back-press callback: it clears the back stack
   * using this class's canonical name as the tag, instead of just popping one entry.
   */
  private void handleBackPress() {
    final String canonicalTag =
            ProductGroupDetailsFragment
                    .class
                    .getCanonicalName();
    getFragmentController().clearFragmentBackStack(canonicalTag, true);
  }

  @Override
  public void bindViews(View view) {
    // Runs first because showProgress and hideProgress use whichever progress view setUpProgress
    // found.
    setUpProgress(view);

    // With no item animator, the frequent notifyItemChanged(0) calls redraw the top row without a
    // change animation.
    mainRecyclerView.setItemAnimator(null);
    mainRecyclerView.setHasFixedSize(true);
    mainRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mainRecyclerView.setOnScrollStateChangeListener((state, adapter) ->
        presenter.sendOnScrolledEvent(state));
    cartStatusBar = new CartStatusBarWithNudge(cartStatusBarContainer,
            getScreenId(),
            this);

    toolbarWrapper = new ToolbarWrapper(toolbar,
            this,
            0,
            getViewLifecycleOwner());
    // Locked closed, so a swipe cannot open the varieties drawer; openDrawer and closeDrawer
    // control it from code.
    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

    varietiesRecyclerView.setHasFixedSize(true);
    varietiesRecyclerView.setLayoutManager(
        new LinearLayoutManager(
            varietiesRecyclerView.getContext(),
            LinearLayoutManager.VERTICAL ,
            false));
    varietiesRecyclerView.setItemAnimator(null);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_product_group_page;
  }

  @Override
  public ProductGroupDetailsPresenter createPresenter() {
    // A presenter is built only when the arguments hold a non-empty jpin; in every other case,
    // including missing arguments, the method throws.
    if (getArguments() != null) {
      final String listingId = getArguments().getString(ARGS_LIST_VIEW_ID);
      final String jpin = getArguments().getString(ARGS_JPIN);
      ProductSourceInput productSourceInput = getArguments().getParcelable("plInput");

      if (jpin != null && !TextUtils.isEmpty(jpin)) {
        final ProductGroupDetailsPresenter presenterInstance =
            new ProductGroupDetailsPresenter(0, jpin, listingId, productSourceInput);

        // Registers the new presenter as the active one in the activity-scoped PresenterViewModel,
        // so other parts of the same activity can reach it.
        new ViewModelProvider(requireActivity())
            .get(PresenterViewModel.class)
            .setActivePresenter(presenterInstance);

        return presenterInstance;
      }
    }

    throw new IllegalStateException(
        ProductGroupDetailsFragment.class.getSimpleName() +
            " should have any of JPIN, LISTING, EAN or PRODUCT_DETAILS");
  }

  @Override
  public void setBrowseMerch(
          final BrowseNodeModel browseNodeModelForBrowseMerch,
          final HashMap<BrowseNodeModel, CardRecyclerViewAdapter> cardAdaptersForBrowse,
          final HashMap<BrowseNodeModel, CardViewPagerAdapter> cardViewPagerAdaptersForBrowse,
          final OnBrowseCardClickListener browseClickListener) {
    if (productPageAdapter != null)
      productPageAdapter.setBrowseMerch(browseNodeModelForBrowseMerch, cardAdaptersForBrowse, cardViewPagerAdaptersForBrowse, browseClickListener);
  }

  @Override
  public void onAiraAlertAction(final int screen, final int alert, final String rawAction) {
    presenter.onAiraAlertAction(screen, alert, rawAction);
  }

  @Override
  public String getScreenId() {
    return SCREEN_ID;
  }

  @Override
  public void impressYourself() {
    // Hands the list an idle scroll state without a real scroll, so the scroll-state handling
    // wired in bindViews runs as if the user had just stopped scrolling.
    mainRecyclerView.onFakeScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
  }

  @Override
  public void onAiraAlertShown(final int alertId) {
    presenter.onAiraAlertShown(alertId);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Needs all of these: the view model already exists, no prompt request is running, and the
    // presenter has a non-empty listing id. On a first start onViewCreated has already set
    // promptViewModel by the time this runs.
    if (promptViewModel != null && promptViewModel.isNotCallingAnyPrompt() && (presenter != null) && (presenter.getListingId() != null) && (!presenter.getListingId().isEmpty()))
      fetchPrompt(PromptViewModel.FetchPromptSource.ProductViewResume, presenter.getListingId());
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Resets only if onViewCreated already set up the view model; otherwise
    // initializePromptViewModel resets it when it creates it.
    if (promptViewModel != null)
      promptViewModel.resetPreviousData();
  }

  private void initializePromptViewModel() {
    // Scoped to the activity, so every fragment of that activity shares this prompt state.
    promptViewModel = ViewModelProviders.of(requireActivity()).get(PromptViewModel.class);
    promptViewModel.resetPreviousData();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // cartStatusBar is created in bindViews, so that method must already have run; onDestroyView
    // undoes this binding.
    cartStatusBar.bindPresenter();

    toolbar.setNavigationOnClickListener(v -> handleBackPress());

    // Handle back press on keyboard
    handleKeyboardBackPressed();
    if (promptViewModel == null)
        initializePromptViewModel();
    // The view is the lifecycle owner here, so the observer follows this view's lifecycle,
    // not the activity's. isValidPrompt filters out prompts meant for other screens. The prompt is
    // marked as shown before it is added.
    promptViewModel.getPromptData().observe(getViewLifecycleOwner(), promptDataModel -> {
        if (getFragmentController() != null && promptViewModel.isValidPrompt(getScreenId(), promptDataModel))
        {
            promptViewModel.setPromptBeingShown();
            // This page's cart bar is at its top, so the card lies at the screen's bottom.
            getFragmentController().addFragmentWithAnimation(PromptFragment.Companion.newInstance(promptDataModel, promptDataModel.getSource(), false, false), R.anim.slide_in_from_bottom);
        }
    });
    // While the prompt shows, the list keeps its room under the last row, so a finger reaches
    // the -/+ bar above the card; otherwise the room is the voice button's.
    final int voiceButtonRoom = mainRecyclerView.getPaddingBottom();
    // voiceButtonRoom is read once, before any observer changes the padding, so it keeps the
    // layout's own bottom padding. Example: room 240 with voice room 96 gives 240; room 0 gives 96
    // back.
    promptViewModel.getPromptRoom().observe(getViewLifecycleOwner(), room ->
        mainRecyclerView.setPadding(mainRecyclerView.getPaddingLeft(), mainRecyclerView.getPaddingTop(),
            mainRecyclerView.getPaddingRight(), Math.max(room, voiceButtonRoom)));
    promptViewModel.getRemovePreviousPrompts().observe(getViewLifecycleOwner(), shouldRemove -> {
        // Removes earlier PromptFragment instances only when the flag is true and a fragment
        // controller is available.
        if (shouldRemove && getFragmentController() != null)
        {
            getFragmentController().removePreviousFragments(PromptFragment.class.getCanonicalName());
        }
    });

  }

  @Override
  public void onViewProductCarouselImage(final int position) {
    presenter.onViewProductCarouselImage(position);
  }

  @Override
  public void onVolumeOfferClicked(final String role, final DiscountDetails details, final int position) {
    presenter.onVolumeOfferClicked(role, details, position);
  }

  private void handleKeyboardBackPressed() {
    // Tied to the view's lifecycle owner, so the dispatcher drops the callback when this view is
    // destroyed.
    requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(false) {
      @Override
      public void handleOnBackPressed() {
          handleBackPressFromCallback(ProductGroupDetailsFragment.this);
      }
    });
  }

  @Override
  public void setProductDetails(final ProductGroupWrapper productWrapper) {
    // A new adapter is built for every call, so the whole list rebinds from this wrapper.
    productPageAdapter = new ProductPageAdapter(productWrapper, this, presenter);
    mainRecyclerView.setAdapter(productPageAdapter);
    toolbarWrapper.setTitle(productWrapper.getBrand());
    // A combo product with an empty brand gets the localized combo-offer title in place of a blank
    // one.
    if (productWrapper.getBrand().isEmpty() && productWrapper.isComboProduct())
    {
        toolbarWrapper.setTitle(MessagesManager.getString(R.string._combo_offer));
    }
  }

  @Override
  public void updateProductDetails() {
    // Row 0 is the main product block; refreshing only that row leaves the other rows as they are.
    productPageAdapter.notifyItemChanged(0);
  }

  @Override
  public void updateProductDetailsWithQuantityAudit(final String listingId, final Quantity quantity) {
    // A zero change ends the method here, with neither a prompt request nor a row refresh.
    if (quantity.getQuantityChangeAmount() == 0)
    {
      return;
    }
    if (promptViewModel == null)
        initializePromptViewModel();
    // The sign gives the direction and the raw amount is passed too; for example, -2 gives
    // positiveChange false with amount -2.
    boolean positiveChange = quantity.getQuantityChangeAmount() > 0;
    int quantityChangeAmount = quantity.getQuantityChangeAmount();
    // The quantity-change prompt is requested only while a cart exists; row 0 is refreshed either
    // way.
    if (CartManager.getInstance().isCartPresent())
        promptViewModel.getSuggestedPrompt(presenter.getPromptEntityId(), PromptViewModel.FetchPromptSource.QtyUpdateInProductPage, PromptCartRequestObject.Companion.toPromptActionThruQtyUpdate(listingId, positiveChange, quantityChangeAmount, CartManager.getInstance().getCartDetails(), false));
    productPageAdapter.notifyItemChanged(0);
  }

  @Override
  public void onToolbarNavigationClick() {
    // An open varieties drawer takes the navigation click and closes; only a closed drawer lets
    // the base handling run.
    if(drawerLayout.isDrawerOpen(GravityCompat.END)){
      drawerLayout.closeDrawer(GravityCompat.END);
    }else{
      super.onToolbarNavigationClick();
    }
  }

    @Override
    public boolean onBackPressed() {
        // Returns true when it only closes the drawer, which consumes the back press; otherwise
        // the base class decides.
        if(drawerLayout.isDrawerOpen(GravityCompat.END)){
            drawerLayout.closeDrawer(GravityCompat.END);
            return true;
        }

        return super.onBackPressed();
    }

  @Override
  public void showNotEnoughStockDialog(final ProductGroupWrapper product, final boolean isProductQuantityExceeded) {
    // One instance is created lazily and reused; if it is already showing it is dismissed first,
    // so show runs on a hidden dialog with the new product.
    if (notEnoughStockDialog == null) {
      notEnoughStockDialog = new NotEnoughStockDialog(getContext());
    }
    if (notEnoughStockDialog.isShowing()) {
      notEnoughStockDialog.dismiss();
    }

    notEnoughStockDialog.show(product, isProductQuantityExceeded, getScreenId());
  }

  @Override
  public void showCartItemsLimitReachedDialog(final ProductGroupWrapper product) {
    // Unlike the stock dialog, this one is rebuilt on each call, with openCart as its action,
    // after any earlier one is dismissed.
    if (cartItemsLimitDialog != null) {
      cartItemsLimitDialog.dismiss();
    }

    cartItemsLimitDialog = new CartItemsLimitDialog(getContext(), this::openCart);

    cartItemsLimitDialog.show(product, getScreenId());
  }

  @Override
  public void showDeliveryPromiseIncreased(final ProductGroupWrapper product, final PromiseDetails numberOfDaysPrevious, final PromiseDetails numberOfDaysUpdated) {
    // Same lazy reuse as the stock dialog: one instance, dismissed if showing, then shown with the
    // previous and updated promise details.
    if (deliveryPromiseChangedDialog == null) {
      deliveryPromiseChangedDialog = new DeliveryPromiseChangedDialog(getContext());
    }
	if (deliveryPromiseChangedDialog.isShowing()) {
      deliveryPromiseChangedDialog.dismiss();
    }

    deliveryPromiseChangedDialog.show(product, numberOfDaysPrevious, numberOfDaysUpdated, getScreenId());
  }

  @Override
  public void onOfferClick(Offer offer) {
    presenter.onOfferClick(offer);
  }

  @Override
  public void showOfferDescription(Offer offer) {
    // Each offer gets a new dialog, and any earlier one is dismissed so only one stays open.
    if (productOffersDialog != null) {
      productOffersDialog.dismiss();
    }
    productOffersDialog = new ProductOffersDialog(getContext(), offer, this);
    productOffersDialog.show();
  }

  @Override
  public void ratingLayoutClicked() {
    // Scrolls the rating row to the top before telling the presenter about the click.
    scrollToPosition() ;
    presenter.onClickRatingViewPPV();
  }

  @Override
  public void onShowMoreDetailsClicked(final String productUrl) {

  }

  @Override
  public void onQuantitySelected(int quantity) {
    presenter.onQuantitySelected(quantity);
  }

  @Override
  public void onImageClicked(int position) {
    presenter.onImageClicked(position);
  }

  @Override
  public void onImageFailedToLoad(int position) {
    presenter.onImageFailedToLoad(position);
  }

  @Override
  public void onIncClick() {
    presenter.onIncClick();
  }

  @Override
  public void onDecClick() {
    presenter.onDecClick();
  }

  @Override
  public void onDecLongClick() {
    presenter.onDecLongClick();
  }

  @Override
  public void invalidRatingReceived() {
    presenter.onInvalidRatingReceived();
  }

  public void scrollToPosition() {
    // If the adapter has no rating row, NO_POSITION comes back and nothing scrolls.
    int position = productPageAdapter.getRatingWebViewPosition() ;
    if (position != RecyclerView.NO_POSITION) {
      LinearLayoutManager layoutManager = (LinearLayoutManager) mainRecyclerView.getLayoutManager();
      if (layoutManager != null) {
        // An offset of 0 puts the rating row at the very top of the visible list.
        layoutManager.scrollToPositionWithOffset(position, 0);
      }
    }
  }

  @Override
  public void fetchPrompt(PromptViewModel.FetchPromptSource source, String selectedProductListingId) {
      if (promptViewModel == null)
          initializePromptViewModel();
      // Same cart-present rule as the quantity path, but the request is built as an opening of the
      // product page for the given listing.
      if (CartManager.getInstance().isCartPresent())
        promptViewModel.getSuggestedPrompt(presenter.getPromptEntityId(), source, PromptCartRequestObject.Companion.toPromptActionThruOpeningPpv(CartManager.getInstance().getCartDetails() , selectedProductListingId));
  }

  @Override
  public void onProductGroupDetailsBindView(final int position) {
    presenter.onProductGroupDetailsBindView(position);
  }

  @Override
  public void updateRelatedProductGroups(List<RelatedProductGroup> relatedProductGroups) {
    // The compact adapter is built once, from the list of the first call; later calls only attach
    // it or refresh it.
    if(productCompactAdapter == null){
      productCompactAdapter = new ProductCompactAdapter(relatedProductGroups,this);
    }

    // If another adapter, or none, is attached, this one is set; if it is already attached, a full
    // refresh rebinds the drawer's rows.
    if(!productCompactAdapter.equals(varietiesRecyclerView.getAdapter())){
      varietiesRecyclerView.setAdapter(productCompactAdapter);
    }else{
       productCompactAdapter.notifyDataSetChanged();
    }

    // Row 0 is refreshed too, so the main product block can show the current related groups.
    if(productPageAdapter!=null) {
      productPageAdapter.notifyItemChanged(0);
    }
  }

  @Override
  public void hideRelatedProductGroupsLayout(){
    if(productPageAdapter!=null) {
      productPageAdapter.notifyItemChanged(0);
    }
  }

  @Override
  public void onProductGroupSelected(final int position) {
    presenter.onRelatedProductGroupSelected(position);
  }

  @Override
  public void onVarietiesVariantBindView(int getAdapterPosition, int index) {
    presenter.onVarietiesVariantBindView(getAdapterPosition, index);
  }

  @Override
  public    void onProductGroupItemSelected(int position,int vid){
    // Only the vid goes to the presenter; the position argument is not used.
    presenter.onProductGroupItemSelected(vid);
  }

  @Override
  public void openProductPage(String jpin, String listingId, ProductSourceInput productSourceInput) {
    // Opening another product goes through SelectProductDetailsVersion, which receives the same
    // jpin, listing id and source input as a new page would.
    SelectProductDetailsVersion.openProductPage(getFragmentController(),jpin,listingId,productSourceInput) ;
  }

  @Override
  public void hideProgress() {
    // The same low-memory check as in setUpProgress picks the view, so only the view that was
    // looked up there is touched.
    if (Utils.isLowMemoryDevice()) {
      progressBar.setVisibility(View.GONE);
    } else {
      loadingGif.setVisibility(View.GONE);
    }
  }

  @Override
  public void showProgress() {
    if (Utils.isLowMemoryDevice()) {
      progressBar.setVisibility(View.VISIBLE);
    } else {
      loadingGif.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void openProductGallery(ProductGroupDetailsResponse productGroupDetailsResponse,
                          int position) {
    // replaceFragment swaps the gallery in for this page and opens it at the tapped image
    // position.
    getFragmentController()
            .replaceFragment(ProductGalleryFragment.newInstance(
                    productGroupDetailsResponse,
                    position));
}

  @Override
  public void openSellerDetailFragment(String sellerId) {
    getFragmentController().replaceFragment(SellerDetailFragment.newInstance(sellerId));
  }

  @Override
  public void showOfferAppliedView(final OfferAppliedModel offerAppliedModel) {
    // The offer-applied view is added on top and placed on the back stack, so back returns to this
    // page.
    getFragmentController()
            .addFragmentWithAddingToBackstack(
                    OfferAppliedFragment.Companion.newInstance(offerAppliedModel));
  }

  @Override
  public void onSellerViewClicked() {
    presenter.onSellerViewClicked();
  }

  private void setUpProgress(View view) {
    // Low-memory devices get a plain ProgressBar; other devices load an animation from the URL in
    // FirebaseValuesManager into an image view with Glide, which shows the local loader drawable
    // until the remote one arrives.
    if (Utils.isLowMemoryDevice()) {
      progressBar = view.findViewById(R.id.progress_bar);
    } else {
      loadingGif = view.findViewById(R.id.loading_gif);
      Glide.with(loadingGif.getContext())
              .load(FirebaseValuesManager.INSTANCE.getLoadingAnimationUrl())
              .placeholder(R.drawable.loader_animation)
              .into(loadingGif);
    }
  }

  @Override
  public void showEmptyPlaceholder() {

  }

  @Override
  public void showRatingCoachMarker(View view) {
    // The stored count is how many times the marker has been shown, and the remote config value
    // caps it. Example: stored 1 with a cap of 3 shows it and stores 2; once 3 is stored, nothing
    // more is shown.
    int previousValue = SharedPrefsManager.getInstance().getInt("rating_coach_marker_sharedPref");
    int fireBaseValue = (int) FirebaseRemoteConfig.getInstance().getLong("rating_coach_marker");

    if (previousValue < fireBaseValue) {
      previousValue += 1;
      SharedPrefsManager.getInstance().setInt("rating_coach_marker_sharedPref", previousValue);
      showRatingCoachMarkerWithTimer(view);
    }
  }

  private void showRatingCoachMarkerWithTimer(View view) {
    // Posts to the main looper with a 200 ms delay, so the target view has time to be laid out
    // before the marker is drawn over it.
    final Handler handler = new Handler(Looper.getMainLooper());
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        // Checked at run time because the fragment may have been removed during the delay, and
        // requireActivity would throw if it were no longer attached.
        if (isAdded() && view != null) {
          new TapTargetGenerator(requireActivity(), view, TapTargetTypes.RatingCoach.INSTANCE)
                  .setRadius(80)
                  .setCancelable(true)
                  .setListener(new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView targetView) {
                      super.onTargetClick(targetView);
                    }
                  })
                  .setCancelable(true)
                  .buildAndShow();
        }
      }
    }, 200);
  }

  @Override
  public void showVarieties() {
    // Opens the drawer first, then tells the presenter the varieties were opened.
    openDrawer();
    presenter.sendOnOpenVarieties();
  }

  @Override
  public void goBack() {
    // With a tag from the base class, the back stack is cleared up to that tag; without one, the
    // controller makes a plain single back step.
    final String tillTag = getClearBackStackTillTag();
    if(tillTag!=null) {
      getFragmentController().clearFragmentBackStack(tillTag, true);
    }else{
      getFragmentController().goBack();
    }
  }

  public void openDrawer(){
    drawerLayout.openDrawer(GravityCompat.END);
  }


  public void closeDrawer(){
    drawerLayout.closeDrawer(GravityCompat.END);
  }

  @Override
  public void showCartItemOfferDialog(int position) {
    // The presenter resolves the position; the overload that takes a product is the one that
    // builds and shows the dialog.
    presenter.showCartItemOfferDialog(position) ;
  }
    @Override
    public void showCartItemOfferDialog(ProductDetailsV2 product) {
        if (cartItemOfferDialog != null) {
            cartItemOfferDialog.dismiss();
        }
        // A new dialog is built from the product's CartItemOfferBO each time, after any earlier
        // one is dismissed.
        cartItemOfferDialog = new CartItemOfferDialog(getContext(), CartItemOfferBO.fromProductDetailsV2(product));
        cartItemOfferDialog.show();
    }

    @OnClick(R.id.drawer_background)
  public void onDrawerBackgroundClicked(View view) {
    closeDrawer();
  }

  /**
   * Static accessor that lets the anonymous button callbacks below read the fragment's current
   * dialog field.
   */
  public static StockDisambiguationAlertDialog getStockDisambiguationAlertDialog(ProductGroupDetailsFragment p) {
    return p.stockDisambiguationAlertDialog;
  }

  @Override
  public void showDisambiguationDialog(final int stockUnits, final Quantity quantityObject, final String thumbUrl) {
    // The dialog is rebuilt on every call, so its button callbacks use the quantityObject of the
    // current call.
    if (stockDisambiguationAlertDialog != null) {
      stockDisambiguationAlertDialog.dismiss();
      stockDisambiguationAlertDialog = null;
    }
    if (stockDisambiguationAlertDialog == null) {
      stockDisambiguationAlertDialog = new StockDisambiguationAlertDialog.Builder(getContext())
              .stockUnit(stockUnits).thumbUrl(thumbUrl).callback(new BaseAlertDialog.ButtonCallback() {
                @Override
                public void onPrimaryButtonClick() {
                  // The primary button accepts the low stock for the quantity of this call, then
                  // closes the dialog.
                  presenter.acceptedLowStockUnits(quantityObject);
                  getStockDisambiguationAlertDialog(ProductGroupDetailsFragment.this).dismiss();
                }

                @Override
                public void onSecondaryButtonClick() {
                  // The secondary button reports the cancel to the presenter and closes the
                  // dialog; onCancel below does nothing.
                  presenter.onCancelLowStockUnitsDiasmbiguationDialog();
                  getStockDisambiguationAlertDialog(ProductGroupDetailsFragment.this).dismiss();
                }

                @Override
                public void onCancel() {

                }
              }).build();
    } else {
      stockDisambiguationAlertDialog.setStockUnit(stockUnits);
    }
    stockDisambiguationAlertDialog.show();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Pairs with bindPresenter in onViewCreated; the scroll listeners are cleared along with it.
    cartStatusBar.unbindPresenter();
    mainRecyclerView.clearOnScrollListeners();

    // Every dialog this page may have created is dismissed, so none stays on screen after the view
    // is gone; the fields keep their instances.
    if (productOffersDialog != null) {
      productOffersDialog.dismiss();
    }
    if (notEnoughStockDialog != null) {
      notEnoughStockDialog.dismiss();
    }
    if (stockDisambiguationAlertDialog != null) {
      stockDisambiguationAlertDialog.dismiss();
    }
    if (deliveryPromiseChangedDialog != null) {
      deliveryPromiseChangedDialog.dismiss();
    }
    if (cartItemsLimitDialog != null) {
      cartItemsLimitDialog.dismiss();
    }
    if (cartItemOfferDialog != null) {
      cartItemOfferDialog.dismiss();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Presenter teardown runs when the fragment itself is destroyed, not when only its view is.
    if(presenter!=null) {
      presenter.onDestroyView();
    }
  }
}
