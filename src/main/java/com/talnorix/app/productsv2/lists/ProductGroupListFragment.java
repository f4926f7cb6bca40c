/*
 * Shows a vertical product list screen. Its content comes from a ProductGroupListPresenter, which
 * createPresenter builds from the arguments that newInstance packs into a Bundle. The presenter
 * drives the screen through the ProductGroupListView calls: it hands over three adapters in
 * setAdapterData, which are chained into one list, switches the progress and empty states, and
 * asks for product-page navigation or for dialogs about stock, delivery promise, offers and cart
 * limits. Dialogs are kept in fields so that a new request replaces the open one and onDestroyView
 * can dismiss them all.
 */
package com.talnorix.app.productsv2.lists;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talnorix.app.R;
import com.talnorix.app.analytics.events.ListProperties;
import com.talnorix.app.browse.ui.fragments.core.BaseBrowseFragment;
import com.talnorix.app.cart.ui.BaseCartStatusBar;
import com.talnorix.app.cart.ui.views.CartStatusBar;
import com.talnorix.app.cart.ui.views.CartStatusBarWithQuickReturn;
import com.talnorix.app.core.BaseFragment;
import com.talnorix.app.core.FirebaseValuesManager;
import com.talnorix.app.core.FragmentController;
import com.talnorix.app.globalPresenterContext.PresenterViewModel;
import com.talnorix.app.products.details.ProductPageFragment;
import com.talnorix.app.products.model.ProductDetailsV2;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.productsv2.SelectProductDetailsVersion;
import com.talnorix.app.productsv2.cartitemslimit.CartItemsLimitDialog;
import com.talnorix.app.productsv2.deliverypromise.DeliveryPromiseChangedDialog;
import com.talnorix.app.productsv2.details.ProductGroupDetailsFragment;
import com.talnorix.app.productsv2.lists.adapters.FilterAdapter;
import com.talnorix.app.productsv2.lists.adapters.ProductListAdapter;
import com.talnorix.app.productsv2.lists.adapters.UiNodeAdapter;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.productsv2.notenoughstock.NotEnoughStockDialog;
import com.talnorix.app.productsv2.offerappliedview.OfferAppliedFragment;
import com.talnorix.app.productsv2.offerappliedview.OfferAppliedModel;
import com.talnorix.app.productsv2.offerdialog.cartitemoffer.CartItemOfferBO;
import com.talnorix.app.productsv2.offerdialog.cartitemoffer.CartItemOfferDialog;
import com.talnorix.app.selfonboarding.SelfOnboardingFragment;
import com.talnorix.app.toolbar.ToolbarWrapper;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.util.HashMap;

public class ProductGroupListFragment extends BaseBrowseFragment<ProductGroupListPresenter>
        implements ProductGroupListView, BaseCartStatusBar.CartBarCallback {

  /**
   * Argument keys read back in createPresenter. newInstance writes only PL_QUERY_MAP and PL_INPUT,
   * so for fragments built there getString(PL_PV_ID) yields null and PL_IS_SEARCH falls back to
   * false.
   */
  public static final String PL_PV_ID = "plPvId";
  public static final String PL_QUERY_MAP = "plQueryMap";
  public static final String PL_INPUT = "plInput";
  public static final String PL_IS_SEARCH = "plIsSearch";

  /**
   * Obtained from the activity-scoped ViewModelProvider, so it outlives this fragment's view and
   * is shared with anything else that asks the same activity for PresenterViewModel.
   */
  private PresenterViewModel presenterViewModel;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.rv_product_list)
  ImpressionRecyclerView recyclerView;

  @BindView(R.id.empty_placeholder)
  TextView emptyPlaceholder;

  @BindView(R.id.ct_cart_status_bar)
  RelativeLayout cartStatusBarContainer;

  /**
   * Only one of progressBar and loadingGif is looked up, chosen by Utils.isLowMemoryDevice in
   * setUpProgress; the other stays null.
   */
  private ProgressBar progressBar;
  private AppCompatImageView loadingGif;
  /**
   * This dialog and deliveryPromiseChangedDialog are created once and reused, while the cart offer
   * and cart limit dialogs are rebuilt on every request.
   */
  private NotEnoughStockDialog notEnoughStockDialog;
  private CartStatusBar cartStatusBar;

  private CartItemOfferDialog cartItemOfferDialog;
  private CartItemsLimitDialog cartItemsLimitDialog;
  private DeliveryPromiseChangedDialog deliveryPromiseChangedDialog;

  public static ProductGroupListFragment newInstance(
          HashMap<String, String> queryMap,
          ProductSourceInput productSource
  ) {

    Bundle bundle = new Bundle();
    // The map is stored as a Serializable and read back in createPresenter with an unchecked cast,
    // so this key must keep holding a HashMap<String, String>.
    bundle.putSerializable(PL_QUERY_MAP, queryMap);
    bundle.putParcelable(PL_INPUT, productSource);

    ProductGroupListFragment productGroupListFragment = new ProductGroupListFragment();
    productGroupListFragment.setArguments(bundle);
    return productGroupListFragment;
  }


  @Override
  public ProductGroupListPresenter createPresenter() {
    // Without arguments no presenter is built, null is returned and presenterViewModel is left
    // unset.
    if (getArguments() == null) {
      return null;
    }

    final String pvId = getArguments().getString(PL_PV_ID);
    final HashMap<String, String> queryMap =
            (HashMap<String, String>) getArguments().getSerializable(PL_QUERY_MAP);
    final ProductSourceInput productSource = getArguments().getParcelable(PL_INPUT);
    final boolean isSearch = getArguments().getBoolean(PL_IS_SEARCH, false);

    ProductGroupListPresenter presenter = new ProductGroupListPresenter(
            pvId,
            queryMap,
            productSource,
            isSearch
    );
    // Registering the new presenter as the active one makes it reachable through the activity's
    // PresenterViewModel, not just through this fragment.
    presenterViewModel = new ViewModelProvider(requireActivity()).get(PresenterViewModel.class);
    presenterViewModel.setActivePresenter(presenter);
    return presenter;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_product_group_list;
  }

  @Nullable
  public ListProperties getListProperties() {
    return presenter.getListProperties();
  }

  @Override
  public String getScreenId() {
    return "screen_product_group_list";
  }

  @Override
  public void showEmptyPlaceholder() {

  }

  @Override
  public void bindViews(View view) {
    toolbarWrapper = new ToolbarWrapper(toolbar, this, 0, getViewLifecycleOwner());
    // The cart bar is attached to the bound container, tags its events with this screen's id and
    // reports back to this fragment as its CartBarCallback.
    cartStatusBar = new CartStatusBarWithQuickReturn(cartStatusBarContainer, getScreenId(), this);
    // With no item animator, adapter updates redraw rows immediately instead of running change or
    // move animations.
    recyclerView.setItemAnimator(null);
    setUpProgress(view);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // cartStatusBar is only created in bindViews, so that must have run by the time
    // super.onViewCreated returns or this call fails on null. unbindPresenter in onDestroyView is
    // its counterpart.
    cartStatusBar.bindPresenter();
  }

  @Override
  public void setAdapterData(
          ProductListAdapter productListAdapter,
          FilterAdapter filterAdapter,
          UiNodeAdapter uiNodeAdapter,
          ListProperties listProperties
  ) {
    // Tells the RecyclerView that its own size does not depend on adapter contents, so item
    // changes do not force a relayout of the list view itself.
    recyclerView.setHasFixedSize(true);
    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(mLayoutManager);
    final ImpressionRecyclerView.ImpressionAdapter<ImpressionRecyclerView.ImpViewHolder> impressionAdapter =
            getImpViewHolderImpressionAdapter(filterAdapter);

    // With isolated view types turned off, view type values pass through unchanged and share one
    // pool. A given value must therefore mean the same view in all three adapters, and the filter
    // row always uses the default type 0.
    ConcatAdapter.Config config = (new ConcatAdapter.Config.Builder())
            .setIsolateViewTypes(false)
            .build();

    // Order sets the screen layout: ui nodes first, then the single filter row, then the products.
    ConcatAdapter concatAdapter = new ConcatAdapter(
            config,
            uiNodeAdapter,
            impressionAdapter,
            productListAdapter
    );

    recyclerView.setAdapter(concatAdapter);
    // listProperties must not be null here; its list view id is handed to the cart bar.
    cartStatusBar.setListViewId(listProperties.getListViewID());
  }

  @NonNull
  private static ImpressionRecyclerView.ImpressionAdapter<ImpressionRecyclerView.ImpViewHolder> getImpViewHolderImpressionAdapter(FilterAdapter filterAdapter) {
    // Wraps the filter chips in a list with exactly one row, which holds a horizontal nested
    // RecyclerView, so the filters scroll sideways inside the vertical list.
    return new ImpressionRecyclerView.ImpressionAdapter<ImpressionRecyclerView.ImpViewHolder>() {

      @Override
      public void onBindViewHolder(@NonNull ImpressionRecyclerView.ImpViewHolder holder, int position) {
        // do nothing
      }

      @NonNull
      @Override
      public ImpressionRecyclerView.ImpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Create the nested RecyclerView with the FilterAdapter
        RecyclerView nestedRecyclerView = new RecyclerView(parent.getContext());
        nestedRecyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
        nestedRecyclerView.setAdapter(filterAdapter);
        nestedRecyclerView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Horizontal padding of 8dp converted to pixels and truncated by the int cast. For
        // example, density 2.0 gives 16px and density 1.5 gives 12px.
        nestedRecyclerView.setPadding(
                (int) (8 * parent.getContext().getResources().getDisplayMetrics().density), // left padding
                0, // top padding
                (int) (8 * parent.getContext().getResources().getDisplayMetrics().density), // right padding
                0  // bottom padding
        );

        // An empty anonymous subclass is used because ImpViewHolder is only instantiated this way
        // here.
        return new ImpressionRecyclerView.ImpViewHolder(nestedRecyclerView) {};
      }

      @Override
      public int getItemCount() {
        // Only one item
        return 1;
      }
    };
  }

  @Override
  public void hideEmptyListPlaceholder() {
    emptyPlaceholder.setVisibility(View.GONE);
  }

  @Override
  public void showProgress() {
    recyclerView.setVisibility(View.GONE);
    // Must pick the same branch as setUpProgress, since the other view was never looked up and is
    // null.
    if (Utils.isLowMemoryDevice()) {
      progressBar.setVisibility(View.VISIBLE);
    } else {
      loadingGif.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void hideProgress() {
    if (Utils.isLowMemoryDevice()) {
      progressBar.setVisibility(View.GONE);
    } else {
      loadingGif.setVisibility(View.GONE);
    }
    recyclerView.setVisibility(View.VISIBLE);
  }

  @Override
  public void impressYourself() {
    // Reports an idle scroll state to the list without any real scroll, so that handling tied to
    // the idle state runs for the rows currently on screen.
    recyclerView.onFakeScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
  }

  @Override
  public void refresh() {
    // Data is only refetched while the fragment is visible; a hidden fragment ignores the request.
    if (isVisible()) {
      presenter.fetchData();
    }
  }

  private void setUpProgress(View view) {
    if (Utils.isLowMemoryDevice()) {
      progressBar = view.findViewById(R.id.progress_bar);
    } else {
      loadingGif = view.findViewById(R.id.loading_gif);
      // Shows the loader drawable until the remotely configured animation URL finishes loading
      // into the image view.
      Glide.with(loadingGif.getContext())
              .load(FirebaseValuesManager.INSTANCE.getLoadingAnimationUrl())
              .placeholder(R.drawable.loader_animation)
              .into(loadingGif);
    }
  }

  @Override
  public void setTitle(String title) {
    this.toolbarWrapper.setTitle(title);
  }

  @Override
  public void openOnBoardingUserPage() {
    getFragmentController().replaceFragment(SelfOnboardingFragment.Companion.newInstance());
  }

  @Override
  public void replaceWithProductPage(
          String jpin,
          HashMap<String, String> searchParams,
          ProductSourceInput productSource
  ) {
    BaseFragment productPageFragment;
    // The new details screen gets null in place of the category and ignores searchParams. The old
    // one gets the search params plus the source's id and title.
    if (SelectProductDetailsVersion.showNewProductDetailsView()) {
      productPageFragment = SelectProductDetailsVersion.getProductPageFragmentWithJpin(
              jpin,
              null,
              productSource
      );
      // Both branches mark the product page so that pressing back clears the back stack down to
      // this list fragment.
      productPageFragment.onBackPressClearBackStackTill(
              ProductGroupListFragment.class.getCanonicalName());
      getFragmentController().replaceFragment(productPageFragment);
    } else {
      productPageFragment = SelectProductDetailsVersion.getProductPageFragmentWithJpin(
              jpin,
              searchParams,
              productSource.getId(),
              productSource.getTitle()
      );
      productPageFragment.onBackPressClearBackStackTill(
              ProductGroupListFragment.class.getCanonicalName());
      getFragmentController().replaceFragment(productPageFragment);
    }

  }

  @Override
  public void showNotEnoughStockDialog(
          ProductGroupWrapper productGroupWrapper,
          boolean isQuantityUpdate
  ) {
    // The dialog is created lazily. If it is already showing, it is dismissed and then shown again
    // with the new product and flag.
    if (notEnoughStockDialog == null) {
      notEnoughStockDialog = new NotEnoughStockDialog(getContext());
    }
    if (notEnoughStockDialog.isShowing()) {
      notEnoughStockDialog.dismiss();
    }
    notEnoughStockDialog.show(productGroupWrapper, isQuantityUpdate, getScreenId());
  }

  @Override
  public void showDeliveryPromiseIncreased(
          ProductGroupWrapper productGroupWrapper,
          PromiseDetails oldPromiseDetails,
          PromiseDetails newPromiseDetails
  ) {
    if (deliveryPromiseChangedDialog == null) {
      deliveryPromiseChangedDialog = new DeliveryPromiseChangedDialog(getContext());
    }

    if (deliveryPromiseChangedDialog.isShowing()) {
      deliveryPromiseChangedDialog.dismiss();
    }

    deliveryPromiseChangedDialog.show(
            productGroupWrapper,
            oldPromiseDetails,
            newPromiseDetails,
            getScreenId()
    );
  }

  @Override
  public void showOfferAppliedDialog(ProductGroupWrapper productGroupWrapper) {
    // The offer-applied screen is added on top with a back stack entry instead of replacing this
    // list, so back returns here.
    getFragmentController().addFragmentWithAddingToBackstack(OfferAppliedFragment.Companion.newInstance(
            OfferAppliedModel.Companion.toOfferAppliedModel(productGroupWrapper)
        )
    );
  }

  @Override
  public void showEmptyListPlaceholder() {
    emptyPlaceholder.setVisibility(View.VISIBLE);
  }

  @Override
  public void showCartItemOfferDialog(ProductDetailsV2 productDetails) {
    // Any earlier offer dialog is dismissed before a fresh one is built from the new product
    // details.
    if (cartItemOfferDialog != null) {
      cartItemOfferDialog.dismiss();
    }

    cartItemOfferDialog = new CartItemOfferDialog(getContext(), CartItemOfferBO.fromProductDetailsV2(
            productDetails
    ));
    cartItemOfferDialog.show();
  }

  @Override
  public void showCartItemsLimitReachedDialog(ProductGroupWrapper productGroupWrapper) {
    if (cartItemsLimitDialog != null) {
      cartItemsLimitDialog.dismiss();
    }

    // The dialog's action is this fragment's openCart.
    cartItemsLimitDialog = new CartItemsLimitDialog(getContext(), this::openCart);
    cartItemsLimitDialog.show(productGroupWrapper, getScreenId());
  }

  @Override
  public void openProductPageForProductDetails(
          String jpin,
          HashMap<String, String> queryMap,
          String categoryId,
          ProductSourceInput productSource
  ) {

    // Unlike replaceWithProductPage, neither branch sets back-stack clearing on the product page
    // before replacing.
    if (SelectProductDetailsVersion.showNewProductDetailsView()) {
      ProductGroupDetailsFragment productPageFragment =
              SelectProductDetailsVersion.getProductPageFragmentWithJpin(
                      jpin,
                      categoryId,
                      productSource
              );
      getFragmentController().replaceFragment(productPageFragment);
    } else {
      ProductPageFragment productPageFragment =
              SelectProductDetailsVersion.getProductPageFragmentWithJpin(
                      jpin,
                      queryMap,
                      categoryId,
                      productSource.getTitle()
              );
      getFragmentController().replaceFragment(productPageFragment);
    }
  }

  @Override
  public FragmentController getViewFragmentController() {
    return getFragmentController();
  }

  @Override
  public FragmentManager getViewFragmentManager() {
    // Returns the manager that holds this fragment, not its child fragment manager.
    return getParentFragmentManager();
  }

  @Override
  public void onDestroyView() {
    // Scroll listeners, the cart bar presenter binding and every open dialog are released before
    // the base class tears the view down.
    recyclerView.clearOnScrollListeners();
    cartStatusBar.unbindPresenter();
    dismissNotEnoughStockDialog();
    if (deliveryPromiseChangedDialog != null) {
      deliveryPromiseChangedDialog.dismiss();
    }
    if (cartItemOfferDialog != null) {
      cartItemOfferDialog.dismiss();
    }
    if (cartItemsLimitDialog != null) {
      cartItemsLimitDialog.dismiss();
    }
    super.onDestroyView();
  }

  @Override
  public void dismissNotEnoughStockDialog() {
    if (notEnoughStockDialog != null) {
      notEnoughStockDialog.dismiss();
    }
  }
}
