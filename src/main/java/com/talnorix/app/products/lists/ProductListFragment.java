/*
 * Shows a product list screen whose presenter (ProductListPresenter) supplies the data and calls
 * back into this view to show progress, fill the list, refresh the filter drawer and open other
 * screens. The filter drawer holds three lists: the primary list of filters (rvFilters), a
 * secondary list of values for the chosen filter (rvFilterValues), and a row of selected values
 * (rvSelectedFilters). Each list's adapter is created on first use and only notified after that. A
 * first-run guided tour runs through these views in a chain: showCase, then
 * showCaseSecondaryDrawer through the secondary adapter's listener, then showcaseDeselect from a
 * later updateFiltersView. The isShowCaseRunning flag ties the chain together and blocks back
 * presses while it is true. Arguments written by the newInstance factories are read back only in
 * createPresenter.
 */
package com.talnorix.app.products.lists;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnorix.app.R;
import com.talnorix.app.analytics.events.ListProperties;
import com.talnorix.app.cart.ui.BaseCartStatusBar;
import com.talnorix.app.cart.ui.views.CartStatusBar;
import com.talnorix.app.cart.ui.views.CartStatusBarWithQuickReturn;
import com.talnorix.app.core.FirebaseValuesManager;
import com.talnorix.app.core.mvp.view.fragment.MvpFragment;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.cartitemslimit.CartItemsLimitDialog;
import com.talnorix.app.products.deliverypromise.DeliveryPromiseChangedDialog;
import com.talnorix.app.products.details.ProductPageFragment;
import com.talnorix.app.products.lists.adapters.PrimaryFilterAdapter;
import com.talnorix.app.products.lists.adapters.ProductListAdapter;
import com.talnorix.app.products.lists.adapters.SecondaryFilterAdapter;
import com.talnorix.app.products.lists.adapters.SelectedFilterAdapter;
import com.talnorix.app.products.lists.adapters.filterviewholders.FilterIconTextSelectedViewHolder;
import com.talnorix.app.products.lists.adapters.filterviewholders.FilterImageTextSelectedViewHolder;
import com.talnorix.app.products.model.FilterValue;
import com.talnorix.app.products.model.ProductDetailsResponse;
import com.talnorix.app.products.model.ProductListResponse;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.products.notenoughstock.NotEnoughStockDialog;
import com.talnorix.app.productsv2.SelectProductDetailsVersion;
import com.talnorix.app.productsv2.details.ProductGroupDetailsFragment;
import com.talnorix.app.productsv2.model.ProductSearchSourceInputType;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.productsv2.offerdialog.cartitemoffer.CartItemOfferBO;
import com.talnorix.app.productsv2.offerdialog.cartitemoffer.CartItemOfferDialog;
import com.talnorix.app.searchv2.hardsearch.HardSearchFragment;
import com.talnorix.app.searchv2.models.SearchProductRequest;
import com.talnorix.app.selfonboarding.SelfOnboardingFragment;
import com.talnorix.app.showcase.BaseShowcaseViewHolder;
import com.talnorix.app.toolbar.ToolbarWrapper;
import com.talnorix.app.utils.ScreenSizeConverter;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.show_case.ShowCaseEventManager;
import com.talnorix.app.utils.show_case.ShowcasePrefsManager;
import com.talnorix.app.utils.show_case.TapTargetGenerator;
import com.talnorix.app.utils.show_case.TapTargetTypes;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.LinearLayoutManagerWithoutAnimation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

/**
 * Acts as the presenter's view, as the cart bar's callback target, and as a listener on its own
 * drawer, which bindViews registers.
 */
public class ProductListFragment extends MvpFragment<ProductListPresenter> implements ProductListView, BaseCartStatusBar.CartBarCallback, DrawerLayout.DrawerListener {
    private static final String TAG = "ProductListFragment";

    /**
     * Bundle keys shared by the three newInstance factories and createPresenter; a key a factory
     * does not write comes back as null, or false for PL_IS_SEARCH.
     */
    public static final String PL_QUERY = "plQuery";
    public static final String PL_QUERY_MAP = "plQueryMap";
    public static final String PL_RESPONSE = "plResponse";
    public static final String PL_IS_SEARCH = "plIsSearch";
    public static final String PL_SOURCE = "plSource";
    public static final String SUGGESTION_INTENT = "suggestionIntent";
    /**
     * Views bound by ButterKnife from the layout named by getLayoutRes.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_product_list)
    ImpressionRecyclerView recyclerView;
    @BindView(R.id.rv_filters)
    RecyclerView rvFilters;
    @BindView(R.id.rv_filter_values)
    RecyclerView rvFilterValues;
    @BindView(R.id.rv_selected_filters)
    RecyclerView rvSelectedFilters;
    @BindView(R.id.secondary_drawer)
    ViewGroup secondaryDrawer;
    @BindView(R.id.empty_placeholder)
    TextView emptyPlaceholder;
    @BindView(R.id.fab_filter)
    FloatingActionButton fabFilter;
    @BindView(R.id.fab_voice)
    FloatingActionButton fabVoice;
    @BindView(R.id.progress_bar_filter)
    ProgressBar progressBarFilter;
    @BindView(R.id.ct_cart_status_bar)
    RelativeLayout cartStatusBarContainer;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_skip)
    TextView tvSkip;

    /**
     * Only one of loadingGif and progressBar is ever assigned, chosen by Utils.isLowMemoryDevice()
     * in setUpProgress; showProgress and hideProgress branch on the same check, so it must give
     * the same answer on every call or they touch a null view.
     */
    private AppCompatImageView loadingGif;
    private ProgressBar progressBar;
    /**
     * Cleared on the first updateFiltersView that has filters, so the tour is tried at most once
     * per fragment instance, even when the prefs check then declines it.
     */
    private boolean shouldShowShowCase = true;
    /**
     * One-shot flag: set when the first filter item of the tour is tapped (or through the static
     * setter) and consumed by showCaseSecondaryDrawer, which returns at once while it is false.
     */
    private boolean shouldShowShowCaseSecondaryDrawer = false;
    /**
     * True from the start of the tour until it is skipped, finishes, or cannot find a view to
     * highlight; while true, back presses are swallowed and updateFiltersView arms the deselect
     * step.
     */
    public boolean isShowCaseRunning = false;
    /**
     * Both are assigned only in showCase, the FAB target before the skip target, so a non-null
     * skipTapTargetView implies filterFabTapTargetView is also set, which onDestroyView relies on.
     */
    private TapTargetView filterFabTapTargetView, skipTapTargetView;
    private boolean showFilterFab = true;

    /**
     * The first two dialogs are created once and reused; the offer and limit dialogs are rebuilt
     * on every show. All four are dismissed in onDestroyView.
     */
    private DeliveryPromiseChangedDialog deliveryPromiseChangedDialog;
    private NotEnoughStockDialog notEnoughStockDialog;
    private CartItemOfferDialog cartItemOfferDialog;
    private CartItemsLimitDialog cartItemsLimitDialog;
    private CartStatusBar cartStatusBar;
    /**
     * Set true by showFABMenu during bindViews and false only by closeFABMenu; updateFiltersView
     * shows the filter FAB only while it is true.
     */
    private boolean isFABOpen;

    /**
     * Created in a field initializer so the launcher is registered while the fragment is being
     * constructed, as the Activity Result API requires. A grant opens voice search; a denial shows
     * a long toast asking the user to enable it.
     */
    private final ActivityResultLauncher<String> voiceRequestPermissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    isGranted -> {
                        if (isGranted) {
                            openVoiceSearch();
                        } else {
                            Toast.makeText(getContext(), MessagesManager.getString(R.string._enable_voice_search),
                                    Toast.LENGTH_LONG).show();
                        }
                    }
            );

    /**
     * Uses INVISIBLE rather than GONE, so both FABs keep their layout space; only
     * onToolbarNavigationClick calls this.
     */
    private void closeFABMenu() {
        isFABOpen = false;
        updateFilterFab(false);
        fabVoice.setVisibility(View.INVISIBLE);
    }

    /**
     * Static entry point so callers holding a fragment reference can arm the secondary-drawer tour
     * step.
     */
    public static void setShouldShowShowCaseSecondaryDrawer(ProductListFragment productListFragment, boolean shouldShowShowCaseSecondaryDrawer) {
        productListFragment.shouldShowShowCaseSecondaryDrawer = shouldShowShowCaseSecondaryDrawer;
    }

    /**
     * Static wrapper used by the global-layout listener in updateFiltersView to start the deselect
     * step of the tour.
     */
    public static void runShowcaseDeselect(ProductListFragment productListFragment) {
        productListFragment.showcaseDeselect();
    }

    /**
     * Factory for a list whose response is already loaded; it writes no PL_IS_SEARCH, PL_QUERY or
     * SUGGESTION_INTENT, so createPresenter gets isSearch false and null for the query and intent
     * params.
     */
    public static ProductListFragment newInstance(final ProductSourceInput productSourceInput, final HashMap<String, String> queryMap, final ProductListResponse productListResponse) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PL_QUERY_MAP, queryMap);
        bundle.putParcelable(PL_RESPONSE, productListResponse);
        bundle.putParcelable(PL_SOURCE, productSourceInput);
        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_product_list;
    }

    @NonNull
    @Override
    public String getScreenId() {
        return "screen_product_list";
    }

    @Override
    public void bindViews(View view) {
        // Assigns the toolbarWrapper field that setTitle later writes through.
        toolbarWrapper = new ToolbarWrapper(toolbar, this, 0, getViewLifecycleOwner());
        // Must exist before onViewCreated binds its presenter and before setAdapterData passes it
        // the list view id.
        cartStatusBar = new CartStatusBarWithQuickReturn(cartStatusBarContainer, getScreenId(), this);
        // With no item animator, adapter updates redraw rows without change animations.
        recyclerView.setItemAnimator(null);
        drawerLayout.addDrawerListener(this);
        // Locked closed so a swipe cannot open the drawer; it opens only through openDrawer (the
        // filter FAB and the tour).
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Sets isFABOpen to true, so the first toolbar navigation tap closes the FAB menu instead
        // of leaving the screen.
        showFABMenu();
        setUpProgress(view);
    }

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with unbindPresenter in onDestroyView, so the cart bar is bound only while the
        // view exists.
        cartStatusBar.bindPresenter();
    }

    /**
     * The click is reported to the presenter before the permission check, so it is counted whether
     * or not recording is already allowed; without permission, the launcher's callback decides
     * what happens.
     */
    private void onVoiceBtnClicked() {
        presenter.sendOnImpressionVoiceSearchClicked();
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            openVoiceSearch();
        } else {
            voiceRequestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
        }
    }

    private void setUpProgress(View view) {
        // Low-memory devices get the plain progress bar; other devices load an animation from the
        // URL in FirebaseValuesManager through Glide, with a bundled drawable shown until it
        // loads.
        if (Utils.isLowMemoryDevice()) {
            progressBar = view.findViewById(R.id.progress_bar);
        } else {
            loadingGif = view.findViewById(R.id.loading_gif);
            Glide.with(loadingGif.getContext()).load(FirebaseValuesManager.INSTANCE.getLoadingAnimationUrl())
                    .placeholder(R.drawable.loader_animation)
                    .into(loadingGif);
        }
    }

    /**
     * Each call installs a new layout manager and adapter. The scroll callback passes only the
     * last visible position on to the presenter and ignores the adapter argument. The list view id
     * from listProperties is handed to the cart bar.
     */
    @Override
    public void setAdapterData(final ProductListAdapter productListAdapter, ListProperties listProperties) {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(productListAdapter);
        recyclerView.setOnScrollStateChangeListener(new ImpressionRecyclerView.OnScrollStateChange() {
            @Override
            public void onScrolled(String lastVisiblePosition, @org.jetbrains.annotations.Nullable ImpressionRecyclerView.ImpressionAdapter impressionAdapter) {
                presenter.onRecyclerViewScrolled(lastVisiblePosition);
            }
        });
        cartStatusBar.setListViewId(listProperties.getListViewID());
    }

    @Override
    public void openProductSearchView(SearchProductRequest searchProductRequest, final ProductSourceInput productSourceTypeInput) {
        // The search request and source input go straight to the hard-search screen.
        getFragmentController().replaceFragment(HardSearchFragment.newInstance(productSourceTypeInput, searchProductRequest));
    }

    @Override
    public void openOnBoardingUserPage() {
        getFragmentController().replaceFragment(SelfOnboardingFragment.Companion.newInstance());
    }

    @Override
    public void openHardSearch(SearchProductRequest searchProductRequest, ProductSearchSourceInputType productSearchSourceInputType) {
        // A fresh source input is built for this screen with the query passed in twice, once for
        // each of the two string parameters.
        getFragmentController().replaceFragment(HardSearchFragment.newInstance(ProductSourceInput.Companion.getProductSourceWithSearch(
                getScreenId(),
                searchProductRequest.getQuery(),
                searchProductRequest.getQuery(),
                productSearchSourceInputType),
                searchProductRequest));
    }

    @Override
    public void openProductPageForJpin(String jpin, String eventScreenId, ProductSourceInput productSourceTypeInput) {
        // The details-version helper picks which product page to open.
        SelectProductDetailsVersion.openProductPage(getFragmentController(), jpin, eventScreenId, productSourceTypeInput);
    }

    @Override
    public void refresh() {
        presenter.fetchData();
    }

    /**
     * Chooses between the two product-details screens. The newer one takes the jpin, pdSource and
     * whole source input; the other takes the params map and only the source's title, so params
     * matters only in the else branch.
     */
    @Override
    public void replaceWithProductPage(String jpin, HashMap<String, String> params, String pdSource, ProductSourceInput productSourceTypeInput) {
        if (SelectProductDetailsVersion.showNewProductDetailsView()) {
            ProductGroupDetailsFragment productGroupDetailsFragment = SelectProductDetailsVersion.getProductPageFragmentWithJpin(jpin, pdSource, productSourceTypeInput);
            getFragmentController().replaceFragmentWithoutStacking(productGroupDetailsFragment);
        } else {
            ProductPageFragment productPageFragment = SelectProductDetailsVersion.getProductPageFragmentWithJpin(jpin, params, pdSource, productSourceTypeInput.getTitle());
            getFragmentController().replaceFragmentWithoutStacking(productPageFragment);
        }
    }

    @Override
    public void impressYourself() {
        // Fakes an idle scroll state so the impression recycler view runs its idle-scroll handling
        // for the rows already on screen without the user scrolling.
        recyclerView.onFakeScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    @Override
    public void setTitle(String title) {
        toolbarWrapper.setTitle(title);
    }

    @Override
    public void openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public void closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void goBack() {
        // With a tag, the back stack is cleared up to that tag, with true as the second argument;
        // without one, it goes back a single step.
        String clearTillTag = getClearBackStackTillTag();
        if (clearTillTag != null) {
            getFragmentController().clearFragmentBackStack(clearTillTag, true);
        } else {
            getFragmentController().goBack();
        }
    }

    @OnClick(R.id.fab_filter)
    public void onFabFilterClicked(View view) {
        // The presenter is told first, then the drawer opens, the same order the tour uses when it
        // opens the drawer for the user.
        presenter.onFabFilterClicked();
        openDrawer();
    }

    @OnClick(R.id.fab_voice)
    public void onFabVoiceClicked(View view) {
        onVoiceBtnClicked();
    }

    /**
     * The flag is cleared before the prefs check, so a declined tour is never retried on later
     * filter updates. The FAB highlight has no listener of its own; the skip target's listener
     * drives the tour. Cancelling the skip target moves on to the first filter, while tapping it
     * ends the tour.
     */
    private void showCase() {
        shouldShowShowCase = false;
        if (!ShowcasePrefsManager.Companion.getInstance(TapTargetTypes.FabFilter.INSTANCE.getType()).shouldShowAndSetFired()) {
            return;
        }
        tvSkip.setVisibility(View.VISIBLE);
        isShowCaseRunning = true;

        // Shared by the first-filter step: a tap records the step, arms the secondary-drawer step
        // and selects filter 0 through the presenter, which leads to the secondary list being
        // shown.
        TapTargetView.Listener tapTargetViewListener = new TapTargetView.Listener() {
            @Override
            public void onTargetClick(TapTargetView view) {
                super.onTargetClick(view);
                ShowCaseEventManager.INSTANCE.sendShowCaseEvent(TapTargetTypes.FilterFirstItem.INSTANCE);
                shouldShowShowCaseSecondaryDrawer = true;
                presenter.onFilterSelected(0);
            }
        };

        filterFabTapTargetView = new TapTargetGenerator(getActivity(), fabFilter, TapTargetTypes.FabFilter.INSTANCE)
                .setRadius(60)
                .setTransparency(true)
                .buildAndShow();

        TapTargetGenerator skipTapTargetGenerator = new TapTargetGenerator(getActivity(), tvSkip, TapTargetTypes.Skip.INSTANCE)
                .setListener(new TapTargetView.Listener() {
                    @Override
                    public void onTargetCancel(TapTargetView view) {
                        super.onTargetCancel(view);

                        // The skip label and FAB highlight are removed before the tour moves on,
                        // so only the first-filter target stays on screen.
                        tvSkip.setVisibility(View.GONE);
                        filterFabTapTargetView.dismiss(true);

                        ShowCaseEventManager.INSTANCE.sendShowCaseEvent(TapTargetTypes.FabFilter.INSTANCE);
                        // Row 0 may not be laid out yet or may not be a showcase holder; in that
                        // case the tour ends here with isShowCaseRunning set false.
                        RecyclerView.ViewHolder viewHolder = rvFilters.findViewHolderForAdapterPosition(0);
                        if (viewHolder instanceof BaseShowcaseViewHolder) {
                            TapTarget firstItemTarget = new TapTargetGenerator(getActivity(), ((BaseShowcaseViewHolder) viewHolder).getItemToShowcase(), TapTargetTypes.FilterFirstItem.INSTANCE)
                                    .setRadius(40)
                                    .setCancelable(false)
                                    .setTransparency(true)
                                    .build();
                            // The presenter gets the same notification as a real filter-FAB tap
                            // before the drawer opens under the new target.
                            presenter.onFabFilterClicked();
                            openDrawer();
                            TapTargetView.showFor(getActivity(), firstItemTarget, tapTargetViewListener);
                        } else {
                            isShowCaseRunning = false;
                        }
                    }

                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);

                        ShowCaseEventManager.INSTANCE.sendShowCaseEvent(TapTargetTypes.Skip.INSTANCE);
                        tvSkip.setVisibility(View.GONE);
                        // Skipping ends the tour at once; the secondary and deselect steps never
                        // arm because shouldShowShowCaseSecondaryDrawer stays false.
                        filterFabTapTargetView.dismiss(true);
                        isShowCaseRunning = false;
                    }
                });

        skipTapTargetView = skipTapTargetGenerator.generateAndShowSkipTapTarget();
    }

    @OnClick(R.id.layout_filter_close)
    public void onCloseFilterClicked(View view) {
        // Whether the secondary list is showing is read before the presenter is told; the drawer
        // closes only when just the primary list was open, so with values showing, the presenter
        // alone handles the close.
        boolean secondaryOpen = secondaryDrawer.getVisibility() == View.VISIBLE;
        presenter.onCloseFilterClicked(secondaryOpen);
        if (!secondaryOpen) {
            closeDrawer();
        }
    }

    /**
     * Only the showCaseListener set in updateSecondaryDrawer calls this, so rvFilterValues always
     * holds a SecondaryFilterAdapter here. The flag makes the step run once, and the work waits
     * for the next layout pass so the row at the adapter's showcase position has a view holder.
     */
    private void showCaseSecondaryDrawer() {
        if (!shouldShowShowCaseSecondaryDrawer) {
            return;
        }

        shouldShowShowCaseSecondaryDrawer = false;
        SecondaryFilterAdapter secondaryFilterAdapter = (SecondaryFilterAdapter) rvFilterValues.getAdapter();
        openDrawer();
        rvFilterValues.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // If the showcase position is, say, 3 and row 3 is off screen or not yet bound,
                // this returns null and the tour ends without a highlight.
                RecyclerView.ViewHolder viewHolder = rvFilterValues.findViewHolderForAdapterPosition(secondaryFilterAdapter.getShowCaseItemPosition());
                if (viewHolder != null) {
                    View v = null;
                    if (viewHolder instanceof BaseShowcaseViewHolder) {
                        v = ((BaseShowcaseViewHolder) viewHolder).getItemToShowcase();
                    }
                    if (v == null) {
                        isShowCaseRunning = false;
                        rvFilterValues.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        return;
                    }

                    TapTargetGenerator tapTargetGenerator = new TapTargetGenerator(getActivity(), v, TapTargetTypes.SecondaryFilterItem.INSTANCE)
                            .setRadius(80)
                            .setCancelable(false)
                            .setTransparency(true)
                            .setListener(new TapTargetView.Listener() {
                                @Override
                                public void onTargetClick(TapTargetView view) {
                                    super.onTargetClick(view);
                                    ShowCaseEventManager.INSTANCE.sendShowCaseEvent(TapTargetTypes.SecondaryFilterItem.INSTANCE);
                                    // The position is read again at tap time and passed to the
                                    // presenter as if the user had chosen that value.
                                    presenter.onFilterValueSelected(secondaryFilterAdapter.getShowCaseItemPosition());
                                }
                            });
                    tapTargetGenerator.buildAndShow();
                } else {
                    isShowCaseRunning = false;
                }
                // Removed on every path, including the null holder branch, so the listener fires
                // at most once; the non-showcase branch removes it itself before returning early.
                rvFilterValues.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cleanup runs before super.onDestroyView: scroll listeners and the cart presenter are
        // released, and every dialog that was created is dismissed.
        recyclerView.clearOnScrollListeners();
        cartStatusBar.unbindPresenter();
        dismissNotEnoughStockDialog();
        if (null != deliveryPromiseChangedDialog) {
            deliveryPromiseChangedDialog.dismiss();
        }
        if (null != cartItemOfferDialog) {
            cartItemOfferDialog.dismiss();
        }
        if (null != cartItemsLimitDialog) {
            cartItemsLimitDialog.dismiss();
        }
        if (null != skipTapTargetView) { // the tour's targets sit on the activity's window, not in this view
            // Dismissed without animation (false), since the view is going away.
            skipTapTargetView.dismiss(false);
            filterFabTapTargetView.dismiss(false);
        }
        super.onDestroyView();
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        // The presenter is told first; then the primary list is redrawn so its rows match the
        // presenter's current state.
        presenter.onDrawerOpened();
        if (rvFilters.getAdapter() != null) {
            rvFilters.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        presenter.onDrawerClosed();
        // Hiding the secondary list here means each reopening starts on the primary filters until
        // updateSecondaryDrawer shows values again.
        secondaryDrawer.setVisibility(View.GONE);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public boolean onBackPressed() {
        // A running tour swallows back presses; otherwise an open drawer closes first, and only
        // then does normal back handling apply.
        if (isShowCaseRunning) {
            return true;
        } else if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    @OnClick(R.id.drawer_background)
    public void onDrawerBackgroundClicked(View view) {
        closeDrawer();
    }

    @Override
    public void onToolbarNavigationClick() {
        // The same order as back: close the drawer, then the FAB menu, then default navigation.
        // Nothing here reopens the FAB menu, so after one close the next tap goes to the default.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (isFABOpen) {
            closeFABMenu();
        } else {
            super.onToolbarNavigationClick();
        }
    }

    @Override
    public void showEmptyListPlaceholder() {
        emptyPlaceholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        // Hides both lists and the secondary drawer while loading; hideProgress brings back only
        // the two lists, leaving the secondary drawer to updateSecondaryDrawer.
        recyclerView.setVisibility(View.GONE);
        rvFilters.setVisibility(View.GONE);
        secondaryDrawer.setVisibility(View.GONE);
        if (Utils.isLowMemoryDevice()) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            loadingGif.setVisibility(View.VISIBLE);
        }
        progressBarFilter.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNotEnoughStockDialog(ProductWrapper productWrapper, boolean isAdded) {
        // The dialog is built once; if it is already showing, it is dismissed first so the new
        // product and added flag replace the old content.
        if (null == notEnoughStockDialog) {
            notEnoughStockDialog = new NotEnoughStockDialog(getContext());
        }
        if (notEnoughStockDialog.isShowing()) {
            notEnoughStockDialog.dismiss();
        }
        notEnoughStockDialog.show(productWrapper, isAdded, getScreenId());
    }

    @Override
    public void showDeliveryPromiseIncreased(ProductWrapper productWrapperObj, PromiseDetails oldPromiseObj, PromiseDetails newPromiseObj) {
        // Same reuse pattern as the stock dialog, showing the old and new promise for the product.
        if (null == deliveryPromiseChangedDialog) {
            deliveryPromiseChangedDialog = new DeliveryPromiseChangedDialog(getContext());
        }
        if (deliveryPromiseChangedDialog.isShowing()) {
            deliveryPromiseChangedDialog.dismiss();
        }
        deliveryPromiseChangedDialog.show(productWrapperObj, oldPromiseObj, newPromiseObj, getScreenId());
    }

    @Override
    public void showCartItemOfferDialog(ProductDetailsResponse productWrapperObj) {
        // The previous offer dialog, if any, is dismissed and replaced, because each one is built
        // from a specific product's details.
        if (null != cartItemOfferDialog) {
            cartItemOfferDialog.dismiss();
        }
        cartItemOfferDialog = new CartItemOfferDialog(getContext(), CartItemOfferBO.fromProductDetails(productWrapperObj));
        cartItemOfferDialog.show();
    }

    @Override
    public void showCartItemsLimitReachedDialog(ProductWrapper productWrapperObj) {
        if (null != cartItemsLimitDialog) {
            cartItemsLimitDialog.dismiss();
        }
        // Rebuilt on each call with this fragment's openCart as the dialog's action.
        cartItemsLimitDialog = new CartItemsLimitDialog(getContext(), this::openCart);
        cartItemsLimitDialog.show(productWrapperObj, getScreenId());
    }

    @Override
    public void hideProgress() {
        progressBarFilter.setVisibility(View.GONE);
        if (Utils.isLowMemoryDevice()) {
            progressBar.setVisibility(View.GONE);
        } else {
            loadingGif.setVisibility(View.GONE);
        }
        recyclerView.setVisibility(View.VISIBLE);
        rvFilters.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyListPlaceholder() {
        emptyPlaceholder.setVisibility(View.GONE);
    }

    @Override
    public void dismissNotEnoughStockDialog() {
        if (null != notEnoughStockDialog) {
            notEnoughStockDialog.dismiss();
        }
    }

    /**
     * Hides with INVISIBLE, keeping the layout slot; updateFiltersView uses GONE when there are no
     * filters.
     */
    private void updateFilterFab(boolean visible) {
        if (visible) {
            fabFilter.setVisibility(View.VISIBLE);
        } else {
            fabFilter.setVisibility(View.INVISIBLE);
        }
    }

    private void showFABMenu() {
        isFABOpen = true;
        updateFilterFab(true);
        // Both FABs become visible and isFABOpen is set; bindViews is the only caller.
        fabFilter.setVisibility(View.VISIBLE);
        fabVoice.setVisibility(View.VISIBLE);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    public ListProperties getListProperties() {
        // Delegates to the presenter, so it can only be called once the presenter exists.
        return presenter.getListProperties();
    }

    @Override
    public void updateFiltersView() {
        // With no filters, the FAB is removed and the drawer closed; otherwise the FAB shows only
        // while the FAB menu is open.
        if (presenter.getFilters().isEmpty()) {
            fabFilter.setVisibility(View.GONE);
            showFilterFab = false;
            closeDrawer();
        } else {
            showFilterFab = true;
            if (isFABOpen) {
                fabFilter.setVisibility(View.VISIBLE);
            }
            // The primary adapter is created once, on the first non-empty update, and later
            // updates only notify it.
            if (rvFilters.getAdapter() == null) {
                rvFilters.setAdapter(new PrimaryFilterAdapter(presenter));
            } else {
                rvFilters.getAdapter().notifyDataSetChanged();
            }
            updateSecondaryDrawer();

            // The first non-empty update starts the tour. A later one while the tour is running
            // waits for layout and starts the deselect step only if row 0 is an image-text
            // selected holder, or the last row is an icon-text selected holder. For example, with
            // 5 filters the last row checked is position 4.
            if (shouldShowShowCase) {
                showCase();
            } else if (isShowCaseRunning) {
                rvFilters.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (rvFilters.findViewHolderForAdapterPosition(0) instanceof FilterImageTextSelectedViewHolder ||
                                rvFilters.findViewHolderForAdapterPosition(rvFilters.getAdapter().getItemCount() - 1) instanceof FilterIconTextSelectedViewHolder) {
                            runShowcaseDeselect(ProductListFragment.this);
                        }
                        rvFilters.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        }
    }

    /**
     * The secondary list is visible only while the presenter has filter values. Its layout manager
     * and adapter are set only once, and the adapter's showcase listener is attached only when it
     * is created, which starts the secondary-drawer tour step.
     */
    private void updateSecondaryDrawer() {
        if (presenter.getFilterValues().isEmpty()) {
            secondaryDrawer.setVisibility(View.GONE);
        } else {
            secondaryDrawer.setVisibility(View.VISIBLE);
            if (rvFilterValues.getLayoutManager() == null) {
                rvFilterValues.setLayoutManager(new LinearLayoutManagerWithoutAnimation(getContext()));
            }
            if (rvFilterValues.getAdapter() == null) {
                SecondaryFilterAdapter secondaryFilterAdapter = new SecondaryFilterAdapter(presenter);
                rvFilterValues.setAdapter(secondaryFilterAdapter);
                secondaryFilterAdapter.showCaseListener = () -> {
                    showCaseSecondaryDrawer();
                };
            } else {
                rvFilterValues.getAdapter().notifyDataSetChanged();
            }
            // Called on each update that leaves the secondary list visible, not only the first.
            presenter.onSecondaryDrawerOpened();
        }
    }

    @Override
    public void updateSelectedFiltersView() {
        // An empty selection hides the selected row and puts the plain filter icon back on the
        // FAB; a non-empty one shows the row, swaps in the dotted icon and tells the presenter the
        // selection was shown.
        List<FilterValue> selectedFilterValues = presenter.getSelectedFilterValues();
        if (selectedFilterValues.isEmpty()) {
            rvSelectedFilters.setVisibility(View.GONE);
            fabFilter.setImageDrawable(ContextCompat.getDrawable(fabFilter.getContext(), R.drawable.ic_filter));
        } else {
            rvSelectedFilters.setVisibility(View.VISIBLE);
            SelectedFilterAdapter selectedFilterAdapter;
            // The adapter is built with the list from the first non-empty call; later calls only
            // notify it.
            if (rvSelectedFilters.getAdapter() == null) {
                selectedFilterAdapter = new SelectedFilterAdapter(selectedFilterValues, presenter);
                rvSelectedFilters.setAdapter(selectedFilterAdapter);
            } else {
                rvSelectedFilters.getAdapter().notifyDataSetChanged();
            }
            fabFilter.setImageDrawable(ContextCompat.getDrawable(fabFilter.getContext(), R.drawable.filter_with_dot));

            presenter.onSelectedFiltersShown();
        }
    }

    /**
     * Final tour step: the drawer opens, the highlight view is taken from primary row 0 or else
     * from the last row, and the tour ends if neither holds a showcase view. Then a two-target
     * sequence runs, first on that primary row and then on the first selected chip.
     */
    private void showcaseDeselect() {
        openDrawer();
        View v = null;
        RecyclerView.ViewHolder viewHolder = rvFilters.findViewHolderForAdapterPosition(0);
        if (viewHolder instanceof BaseShowcaseViewHolder) {
            v = ((BaseShowcaseViewHolder) viewHolder).getItemToShowcase();
        } else {
            viewHolder = rvFilters.findViewHolderForAdapterPosition(rvFilters.getAdapter().getItemCount() - 1);
            if (viewHolder instanceof BaseShowcaseViewHolder) {
                v = ((BaseShowcaseViewHolder) viewHolder).getItemToShowcase();
            }
        }
        if (v == null) {
            isShowCaseRunning = false;
            return;
        }

        viewHolder = rvSelectedFilters.findViewHolderForAdapterPosition(0);
        // Reads selected row 0 with no check, so the deselect step assumes the selected-filters
        // row has a bound showcase holder at position 0.
        View v2 = ((BaseShowcaseViewHolder) viewHolder).getItemToShowcase();

        TapTargetGenerator tapTargetGenerator = new TapTargetGenerator(requireActivity(), v, TapTargetTypes.FilterRemovePrimary.INSTANCE)
                .setCancelable(false)
                .setTransparency(true)
                .setRadius(80)
                .setCancelable(false);

        TapTarget firstView = tapTargetGenerator.build();
        // The radius follows the chip's width: if pxToDp gives 120 for it, the radius is 60 + 10 =
        // 70.
        TapTargetGenerator secondTapTarget = new TapTargetGenerator(requireActivity(), v2, TapTargetTypes.FilterRemoveMainList.INSTANCE)
                .setCancelable(false)
                .setTransparency(true)
                .setRadius((ScreenSizeConverter.INSTANCE.pxToDp(v2.getWidth()) / 2) + 10)
                .setCancelable(false);
        TapTarget lastView = secondTapTarget.build();

        TapTargetSequence finalTapTargetView = new TapTargetSequence(getActivity())
                .targets(firstView, lastView);

        finalTapTargetView.listener(new TapTargetSequence.Listener() {
            @Override
            public void onSequenceFinish() {
                // When the sequence finishes, the tour ends and the first selected value is
                // removed through the presenter, as if the user had tapped that chip.
                ShowCaseEventManager.INSTANCE.sendShowCaseEvent(TapTargetTypes.FilterRemoveMainList.INSTANCE);
                isShowCaseRunning = false;

                presenter.removeFilterValueFromSelectedList(0);
            }

            @Override
            public void onSequenceStep(TapTarget target, boolean targetClicked) {
                // Targets are matched by id; the drawer closes only after the primary-row target
                // is actually tapped, uncovering the selected chip for the second target.
                if (target.id() == TapTargetTypes.FilterRemovePrimary.INSTANCE.getId() && targetClicked) {
                    ShowCaseEventManager.INSTANCE.sendShowCaseEvent(TapTargetTypes.FilterRemovePrimary.INSTANCE);
                    closeDrawer();
                }
            }

            @Override
            public void onSequenceCanceled(TapTarget target) {

            }
        }).start();
    }

    @Override
    public ProductListPresenter createPresenter() {
        // Requires arguments set by one of the newInstance factories, since getArguments() is
        // dereferenced. Missing keys yield null, or false for isSearch, so each factory fills a
        // different subset of the presenter's inputs.
        String intentQuery = getArguments().getString(PL_QUERY);
        HashMap<String, String> intentParams = (HashMap<String, String>) getArguments().getSerializable(SUGGESTION_INTENT);
        HashMap<String, String> presenterParams = (HashMap<String, String>) getArguments().getSerializable(PL_QUERY_MAP);
        ProductListResponse productListResponse = getArguments().getParcelable(PL_RESPONSE);
        ProductSourceInput productSourceInput = getArguments().getParcelable(PL_SOURCE);
        boolean isSearch = getArguments().getBoolean(PL_IS_SEARCH, false);
        return new ProductListPresenter(productSourceInput, intentQuery, presenterParams, intentParams, isSearch, productListResponse);
    }

    /**
     * Factory for a list loaded from the query map alone, with no prefetched response and an
     * explicit search flag.
     */
    public static ProductListFragment newInstance(final ProductSourceInput productSourceInput, final HashMap<String, String> queryMap, final boolean searchFlag) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PL_QUERY_MAP, queryMap);
        bundle.putBoolean(PL_IS_SEARCH, searchFlag);
        bundle.putParcelable(PL_SOURCE, productSourceInput);

        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Factory for a suggestion result. The map is copied into a HashMap so any Map can be stored
     * as Serializable, and search is forced true. It stores no PL_QUERY_MAP, so the presenter gets
     * this map only as intent params, with null for its query params.
     */
    public static ProductListFragment newInstance(final ProductSourceInput productSourceInput, String jsonObject, final Map<String, String> queryMap, final ProductListResponse productListResponse) {
        Bundle bundle = new Bundle();
        bundle.putString(PL_QUERY, jsonObject);
        bundle.putSerializable(SUGGESTION_INTENT, new HashMap<>(queryMap));
        bundle.putBoolean(PL_IS_SEARCH, true);
        bundle.putParcelable(PL_RESPONSE, productListResponse);
        bundle.putParcelable(PL_SOURCE, productSourceInput);
        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
