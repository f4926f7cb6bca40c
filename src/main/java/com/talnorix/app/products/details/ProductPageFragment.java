package com.talnorix.app.products.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.browse.listeners.OnBrowseCardClickListener;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter;
import com.talnorix.app.browse.ui.customviews.MainVerticalRecyclerView;
import com.talnorix.app.browse.ui.fragments.core.BaseBrowseFragment;
import com.talnorix.app.cart.ui.BaseCartStatusBar;
import com.talnorix.app.cart.ui.views.CartStatusBar;
import com.talnorix.app.cart.ui.views.CartStatusBarWithQuickReturn;
import com.talnorix.app.core.BaseAlertDialog;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.Quantity;
import com.talnorix.app.products.cartitemslimit.CartItemsLimitDialog;
import com.talnorix.app.products.deliverypromise.DeliveryPromiseChangedDialog;
import com.talnorix.app.products.details.adapters.ProductPageAdapter;
import com.talnorix.app.products.dialogs.StockDisambiguationAlertDialog;
import com.talnorix.app.products.gallery.ProductGalleryFragment;
import com.talnorix.app.products.model.DiscountDetails;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductDetailsResponse;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.products.notenoughstock.NotEnoughStockDialog;
import com.talnorix.app.products.offerdialog.ProductOffersDialog;
import com.talnorix.app.products.seller.SellerDetailFragment;
import com.talnorix.app.target.presentation.targetschemedetail.TargetSchemeDetailFragment;
import com.talnorix.app.toolbar.ToolbarWrapper;

import java.util.HashMap;

/**
 * Shows the product detail page for a product identified by jpin, listing id or EAN. Each factory
 * stores one identifier, a query map, a list view id and a list title in the fragment arguments.
 * createPresenter picks the first non-empty identifier and passes it on with a mode number. The
 * presenter then drives the screen: it shows progress, sets the product (which builds a new
 * adapter), opens the gallery, seller and scheme fragments, and shows dialogs. Taps in the rows
 * come back through ProductListener and are forwarded to the presenter. Each dialog is kept in a
 * field so that a newer one can replace it, and all of them are dismissed in onDestroyView.
 */
public class ProductPageFragment extends BaseBrowseFragment<ProductPagePresenter>
        implements ProductPageView, ProductListener, BaseCartStatusBar.CartBarCallback, OfferDialogListener {
    /**
     * Argument keys. createPresenter checks the three identifier keys in the order jpin, listing,
     * EAN.
     */
    public static final String ARGS_JPIN = "args-jpin";
    public static final String ARGS_LISTING = "args-listing";
    public static final String ARGS_EAN = "args-ean";
    public static final String ARGS_PL_QUERY_MAP = "args-query-map";
    public static final String ARGS_LIST_VIEW_ID = "args-ltvid";
    public static final String ARGS_LIST_TITLE = "args-lt";

    public static final String TAG = "ProductPageFragment";

    @BindView(R.id.main_recycler_view)
    MainVerticalRecyclerView mainRecyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.ct_cart_status_bar)
    RelativeLayout cartStatusBarContainer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * A new adapter is built by each setProductDetails call; setBrowseMerch and
     * updateProductDetails must not run before the first one.
     */
    private ProductPageAdapter productPageAdapter;
    /**
     * Built in bindViews, bound to its presenter in onViewCreated and unbound in onDestroyView.
     */
    private CartStatusBar cartStatusBar;
    private ProductOffersDialog productOffersDialog;
    private NotEnoughStockDialog notEnoughStockDialog;
    private StockDisambiguationAlertDialog stockDisambiguationAlertDialog;
    /**
     * The stock dialog is built once and reused, and its button callback reads this field, so the
     * callback always sees the quantity from the latest showDisambiguationDialog call.
     */
    private Quantity disambiguationSelectedQuantity;
    private CartItemsLimitDialog cartItemsLimitDialog;
    private DeliveryPromiseChangedDialog deliveryPromiseChangedDialog;

    /**
     * The list view id and the list title may be null; the query map is stored as a Serializable
     * and cast back in createPresenter.
     */
    public static ProductPageFragment newInstanceForJpin(@NonNull String jpin, final HashMap<String, String> plQueryMap, @Nullable String listViewId, @Nullable String listTitle) {
        Bundle args = new Bundle();
        args.putString(ARGS_JPIN, jpin);
        args.putSerializable(ARGS_PL_QUERY_MAP, plQueryMap);
        args.putString(ARGS_LIST_VIEW_ID, listViewId);
        args.putString(ARGS_LIST_TITLE, listTitle);
        ProductPageFragment fragment = new ProductPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the jpin factory, but the identifier goes under ARGS_LISTING, which createPresenter
     * reads only when no jpin is set.
     */
    public static ProductPageFragment newInstanceForListingId(@NonNull String listing, final HashMap<String, String> plQueryMap, @Nullable String listViewId,
                                                              @Nullable String listTitle) {
        Bundle args = new Bundle();
        args.putString(ARGS_LISTING, listing);
        args.putSerializable(ARGS_PL_QUERY_MAP, plQueryMap);
        args.putString(ARGS_LIST_VIEW_ID, listViewId);
        args.putString(ARGS_LIST_TITLE, listTitle);
        ProductPageFragment fragment = new ProductPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The EAN is checked last, so it is used only when neither a jpin nor a listing id is present.
     */
    public static ProductPageFragment newInstanceForEan(@NonNull String ean, final HashMap<String, String> plQueryMap, @Nullable String listViewId, @Nullable String listTitle) {
        Bundle args = new Bundle();
        args.putString(ARGS_EAN, ean);
        args.putSerializable(ARGS_PL_QUERY_MAP, plQueryMap);
        args.putString(ARGS_LIST_VIEW_ID, listViewId);
        args.putString(ARGS_LIST_TITLE, listTitle);
        ProductPageFragment fragment = new ProductPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindViews(View view) {
        // Turns off item change animations for the page's recycler view.
        mainRecyclerView.setItemAnimator(null);
        mainRecyclerView.setHasFixedSize(true);
        mainRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Every scroll-state change reports its scroll id to the presenter.
        mainRecyclerView.setOnScrollStateChangeListener((scrollId, adapter) -> presenter.sendOnScrolledEvent(scrollId));
        // The cart bar reports under this screen's id and calls back into this fragment; its
        // presenter is bound later, in onViewCreated.
        cartStatusBar = new CartStatusBarWithQuickReturn(cartStatusBarContainer, getScreenId(), this);
        this.toolbarWrapper = new ToolbarWrapper(toolbar, this, 0, getViewLifecycleOwner());
    }

    @Override
    public void goBack() {
        // With a tag, clearFragmentBackStack is given that tag; without one, a single goBack is
        // done.
        String clearBackStackTillTag = getClearBackStackTillTag();
        if (clearBackStackTillTag != null) {
            getFragmentController().clearFragmentBackStack(clearBackStackTillTag, true);
        } else {
            getFragmentController().goBack();
        }
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void impressYourself() {
        //scroll state changed
        mainRecyclerView.onFakeScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    @Override
    public void onCaseSizeClicked() {
        presenter.onCaseSizeClicked();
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
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bindPresenter call in onViewCreated.
        cartStatusBar.unbindPresenter();
        mainRecyclerView.clearOnScrollListeners();
        // Dialogs still held are dismissed so that none stays on screen after the view is gone;
        // the fields keep their instances, so later show calls reuse or replace them.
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
    public void onOfferClick(Offer offer) {
        presenter.onOfferClick(offer);
    }

    @Override
    public void onQuantitySelected(int selectedQuantity) {
        presenter.onQuantitySelected(selectedQuantity);
    }

    @Override
    public void onSellerViewClicked() {
        presenter.onSellerViewClicked();
    }

    @Override
    public void onShowMoreDetailsClicked(String scheme_id) {
        // The offers dialog is closed before the scheme detail fragment replaces this one, and the
        // open event is sent afterwards.
        if (productOffersDialog != null) {
            productOffersDialog.dismiss();
        }
        getFragmentController().replaceFragment(TargetSchemeDetailFragment.newInstance(scheme_id));
        presenter.sendTargetSchemeOpenEvent(scheme_id);
    }

    @Override
    public void onViewCreated(View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs after super.onViewCreated, which finishes the view setup that created the
        // cart bar.
        cartStatusBar.bindPresenter();
    }

    @Override
    public void onViewProductCarouselImage(int index) {
        presenter.onViewProductCarouselImage(index);
    }

    @Override
    public void onVolumeOfferClicked(DiscountDetails item, int position) {
        presenter.onVolumeOfferClicked(item, position);

    }

    @Override
    public void openProductGallery(ProductDetailsResponse productDetailsResponse, int selectedImageIndex) {
        getFragmentController().replaceFragment(ProductGalleryFragment.newInstance(productDetailsResponse, selectedImageIndex));
    }

    @Override
    public void openSellerDetailFragment(String sellerId) {
        getFragmentController().replaceFragment(SellerDetailFragment.newInstance(sellerId));
    }

    @Override
    public void setBrowseMerch(BrowseNodeModel pageNode, HashMap<BrowseNodeModel, CardRecyclerViewAdapter> adapterHashMap,
                               HashMap<BrowseNodeModel, CardViewPagerAdapter> bannerAdapters, OnBrowseCardClickListener onCardClickListener) {
        productPageAdapter.setBrowseMerch(pageNode, adapterHashMap, bannerAdapters, onCardClickListener);
    }

    @Override
    public void setProductDetails(final ProductWrapper wrapper) {
        // Every call replaces the adapter with a new one for this wrapper, with the fragment as
        // the rows' ProductListener.
        productPageAdapter = new ProductPageAdapter(wrapper, this);
        mainRecyclerView.setAdapter(productPageAdapter);
        this.toolbarWrapper.setTitle(wrapper.getBrand());
        // The title falls back to the combo text only when the brand is empty and the product is a
        // combo; an empty brand on a plain product leaves an empty title. The brand must not be
        // null.
        if (wrapper.getBrand().isEmpty() && wrapper.isComboProduct()) {
            this.toolbarWrapper.setTitle(MessagesManager.getString(R.string._combo_offer));
        }
    }

    @Override
    public void showCartItemsLimitReachedDialog(ProductWrapper productWrapper) {
        // The old dialog is dismissed and a new one is built each time; its callback opens the
        // cart.
        if (cartItemsLimitDialog != null) cartItemsLimitDialog.dismiss();
        cartItemsLimitDialog = new CartItemsLimitDialog(getContext(), this::openCart);
        cartItemsLimitDialog.show(productWrapper, getScreenId());
    }

    @Override
    public void showDeliveryPromiseIncreased(final ProductWrapper productWrapper, final PromiseDetails oldPromiseDetails, final PromiseDetails newPromiseDetails) {
        // The dialog is created once and reused. A showing dialog is dismissed first, so show(...)
        // can take the new product and promise details.
        if (deliveryPromiseChangedDialog == null) deliveryPromiseChangedDialog = new DeliveryPromiseChangedDialog(getContext());
        if (deliveryPromiseChangedDialog.isShowing())deliveryPromiseChangedDialog.dismiss();
        deliveryPromiseChangedDialog.show(productWrapper, oldPromiseDetails, newPromiseDetails, getScreenId());
    }

    @Override
    public void showDisambiguationDialog(int stockUnit, Quantity selectedQuantity, String productImage) {
        // Stored before the dialog is shown, so the reused dialog's primary button accepts the
        // quantity from this call.
        disambiguationSelectedQuantity = selectedQuantity;
        if (stockDisambiguationAlertDialog != null) {
            stockDisambiguationAlertDialog.dismiss();
        }
        // Only the first call builds the dialog with its thumbnail and callback; later calls keep
        // both and update only the stock unit.
        if (stockDisambiguationAlertDialog == null) {
            stockDisambiguationAlertDialog = new StockDisambiguationAlertDialog.Builder(getContext())
                    .stockUnit(stockUnit)
                    .thumbUrl(productImage)
                    .callback(new BaseAlertDialog.ButtonCallback() {
                        @Override
                        public void onCancel() {
                            // no implementation needed
                        }

                        @Override
                        public void onPrimaryButtonClick() {
                            // Accepts the reduced stock for the stored quantity, then closes the
                            // dialog.
                            presenter.acceptedLowStockUnits(disambiguationSelectedQuantity);
                            ProductPageFragment.this.stockDisambiguationAlertDialog.dismiss();
                        }

                        @Override
                        public void onSecondaryButtonClick() {
                            // Tells the presenter the low-stock offer was declined, then closes
                            // the dialog.
                            presenter.onCancelLowStockUnitsDiasmbiguationDialog();
                            ProductPageFragment.this.stockDisambiguationAlertDialog.dismiss();
                        }
                    })
                    .build();
        } else {
            stockDisambiguationAlertDialog.setStockUnit(stockUnit);
        }
        stockDisambiguationAlertDialog.show();
    }

    @Override
    public void showNotEnoughStockDialog(ProductWrapper productWrapper, boolean showStockAlert) {
        // Created lazily and reused; a showing dialog is dismissed before it is shown again with
        // the new data.
        if (notEnoughStockDialog == null) {
            notEnoughStockDialog = new NotEnoughStockDialog(getContext());
        }
        if (notEnoughStockDialog.isShowing()) notEnoughStockDialog.dismiss();
        notEnoughStockDialog.show(productWrapper, showStockAlert, getScreenId());
    }

    @Override
    public void showOfferDescription(Offer offer) {
        // Unlike the stock dialogs, the offers dialog is always rebuilt, because it takes its
        // offer in the constructor.
        if (productOffersDialog != null) {
            productOffersDialog.dismiss();
        }
        productOffersDialog = new ProductOffersDialog(getContext(), offer, this);
        productOffersDialog.show();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateProductDetails() {
        // Rebinds only adapter position 0; the other rows stay as they are. setProductDetails must
        // have run before this.
        productPageAdapter.notifyItemChanged(0);
    }

    @Override
    public ProductPagePresenter createPresenter() {
        // The arguments come from one of the factories; a missing identifier reads as null, which
        // TextUtils.isEmpty treats as empty.
        String jpin = getArguments().getString(ARGS_JPIN);
        String listViewId = getArguments().getString(ARGS_LIST_VIEW_ID);
        HashMap<String, String> plQueryMap = (HashMap<String, String>) getArguments().getSerializable(ARGS_PL_QUERY_MAP);
        String listTitle = getArguments().getString(ARGS_LIST_TITLE);

        // The mode is 0 for a jpin, 1 for a listing and 2 for an EAN. For example,
        // newInstanceForEan leaves the jpin and listing null, so the fragment gets mode 2.
        if (!TextUtils.isEmpty(jpin)) return new ProductPagePresenter(0, jpin, listViewId, plQueryMap, listTitle);

        String listing = getArguments().getString(ARGS_LISTING);
        if (!TextUtils.isEmpty(listing)) return new ProductPagePresenter(1, listing, listViewId, plQueryMap, listTitle);

        String ean = getArguments().getString(ARGS_EAN);
        if (!TextUtils.isEmpty(ean)) return new ProductPagePresenter(2, ean, listViewId, plQueryMap, listTitle);

        // Reached only when all three identifiers are null or empty.
        throw new IllegalStateException(ProductPageFragment.class.getSimpleName() + " should have any of JPIN, LISTING, or EAN");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_product_page;
    }

    @Override
    public String getScreenId() {
        // This fixed id is also passed to the cart bar and to the dialogs as their origin screen.
        return "screen_product_detail";
    }

    @Override
    public void showEmptyPlaceholder() {
    }
}
