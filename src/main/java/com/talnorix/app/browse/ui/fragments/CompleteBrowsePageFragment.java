/*
 * Renders a full browse page: a collapsing header filled from an entity, a main list whose layout
 * manager and adapter the presenter supplies, a cart status bar and a loading indicator.
 * createPresenter builds the presenter from the fragment arguments. It takes the parcelled
 * BrowseNodeModel if there is one and otherwise the serialized request map. bindViews creates the
 * toolbar wrapper and the cart status bar; that bar's presenter is bound in onViewCreated and
 * unbound in onDestroyView. Header layouts are inflated at runtime, and ButterKnife is rebound
 * afterwards so views from the new header reach the fields.
 */
package com.talnorix.app.browse.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talnorix.app.R;
import com.talnorix.app.applaunch.AppLaunchHelper;
import com.talnorix.app.applaunch.SubscriptionStateHolder;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.models.EntityDataModel;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.customviews.MainVerticalRecyclerView;
import com.talnorix.app.browse.ui.fragments.core.BaseBrowseFragment;
import com.talnorix.app.browse.ui.presenters.CompleteBrowsePagePresenter;
import com.talnorix.app.browse.ui.views.CompleteBrowsePageView;
import com.talnorix.app.cart.ui.BaseCartStatusBar;
import com.talnorix.app.cart.ui.views.CartStatusBar;
import com.talnorix.app.cart.ui.views.CartStatusBarWithQuickReturn;
import com.talnorix.app.core.FirebaseValuesManager;
import com.talnorix.app.toolbar.ToolbarWrapper;
import com.talnorix.app.utils.DisplayUtils;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.util.HashMap;

public class CompleteBrowsePageFragment extends BaseBrowseFragment<CompleteBrowsePagePresenter> implements CompleteBrowsePageView
        , BaseCartStatusBar.CartBarCallback {
    private static final String BROWSE_RESPONSE = "browseResponse";
    private static final String BROWSE_REQUEST = "browseRequest";
    /**
     * Argument key for the flag passed as isFromSmartRestock. When it is true, bindViews colours
     * the toolbar brand green and setHeaderData falls back to the smart-restock title.
     */
    private static final String IS_FROM_AIRA = "isFromAira";
    private static final int ALPHA_ANIMATIONS_DURATION = 200;
    private static final float PERCENTAGE_TO_SHOW_TOOLBAR = 0.6f;
    private SubscriptionStateHolder subscriptionStateHolder;
    /**
     * Holds whichever manager setLayoutForMainRecyclerView picked. GridLayoutManager extends
     * LinearLayoutManager, so the grid choices fit in this field too.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Only one of progressBar and loadingGif is assigned, depending on Utils.isLowMemoryDevice().
     * showProgress and hideProgress check the same flag to pick which one to touch.
     */
    private ProgressBar progressBar;
    private AppCompatImageView loadingGif;


    @BindView(R.id.main_vertical_recycler_view)
    MainVerticalRecyclerView mainVerticalRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.empty_placeholder)
    TextView emptyPlaceholder;
    /**
     * Optional bindings: each of these views may be null when the current layout lacks it.
     * setHeaderData null-checks pageLogo and backgroundImage before loading images into them.
     */
    @BindView(R.id.title)
    @Nullable
    TextView title;
    @BindView(R.id.sub_title)
    @Nullable
    TextView subTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.header_view)
    @Nullable
    View headerView;
    @BindView(R.id.background_image)
    @Nullable
    ImageView backgroundImage;
    @BindView(R.id.page_logo)
    @Nullable
    ImageView pageLogo;
    @BindView(R.id.ct_cart_status_bar)
    RelativeLayout cartStatusBarContainer;
    @BindView(R.id.header_holder)
    FrameLayout headerHolder;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Not bound by ButterKnife. It is built in bindViews on top of cartStatusBarContainer.
     */
    CartStatusBar cartStatusBar;

    /**
     * Each factory stores either a parcelled BrowseNodeModel or a serialized request map.
     * createPresenter checks the model first and uses the map only when the model is absent.
     */
    public static CompleteBrowsePageFragment newInstance(@NonNull BrowseNodeModel browseNodeModel) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(BROWSE_RESPONSE, browseNodeModel);

        CompleteBrowsePageFragment fragment = new CompleteBrowsePageFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    public static CompleteBrowsePageFragment newInstance(@NonNull HashMap<String, String> browseRequest) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(BROWSE_REQUEST, browseRequest);

        CompleteBrowsePageFragment fragment = new CompleteBrowsePageFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Overloads that also store the smart-restock flag. bindViews and setHeaderData read it back
     * with a default of false.
     */
    public static CompleteBrowsePageFragment newInstance(@NonNull BrowseNodeModel browseNodeModel, boolean isFromSmartRestock) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(BROWSE_RESPONSE, browseNodeModel);
        arguments.putBoolean(IS_FROM_AIRA, isFromSmartRestock);

        CompleteBrowsePageFragment fragment = new CompleteBrowsePageFragment();
        fragment.setArguments(arguments);

        return fragment;
    }
    public static CompleteBrowsePageFragment newInstance(@NonNull HashMap<String, String> browseRequest,boolean isFromSmartRestock) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(BROWSE_REQUEST, browseRequest);
        arguments.putBoolean(IS_FROM_AIRA, isFromSmartRestock);

        CompleteBrowsePageFragment fragment = new CompleteBrowsePageFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public CompleteBrowsePagePresenter createPresenter() {
        subscriptionStateHolder = AppLaunchHelper.getSubscriptionStateHolder();
        // getArguments() is dereferenced without a check, so the fragment must be created through
        // one of the newInstance factories.
        BrowseNodeModel browseNodeModel = getArguments().getParcelable(BROWSE_RESPONSE);
        if (browseNodeModel != null) {
            return new CompleteBrowsePagePresenter(browseNodeModel);
        } else {
            // Fallback path. If neither key was set, getSerializable returns null and the
            // presenter receives a null map.
            HashMap<String, String> requestMap =
                  (HashMap<String, String>) getArguments().getSerializable(BROWSE_REQUEST);
            return new CompleteBrowsePagePresenter(requestMap);
        }
    }

    @Override
    public void bindViews(View view) {
        setUpProgress(view);
        toolbarWrapper = new ToolbarWrapper(toolbar, this, 0,getViewLifecycleOwner());
        cartStatusBar = new CartStatusBarWithQuickReturn(cartStatusBarContainer, getScreenId(), this);
        // The flag reads as false when the arguments are missing or lack the key.
        boolean isFromSmartRestock = (getArguments()!=null ? getArguments().getBoolean(IS_FROM_AIRA,false):false);
        if (isFromSmartRestock){
            toolbar.setBackgroundColor(getResources().getColor(R.color.brand_green));
        }
        collapsingToolbarLayout.setScrimAnimationDuration(150L);
        // A transparent expanded title leaves the title visible only when the toolbar is
        // collapsed, where it is drawn in white.
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(R.color.transparent));
        collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.white));

    }

    // Low-memory devices show a plain progress bar instead of the animated loader
    private void setUpProgress(View view) {
        if(Utils.isLowMemoryDevice()){
            progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        }
        else{
            loadingGif = view.findViewById(R.id.loading_gif);
            // Loads the animation from the URL given by FirebaseValuesManager. The bundled
            // loader_animation drawable is shown as the Glide placeholder until that load
            // finishes.
            Glide.with(loadingGif.getContext()).load(
                    FirebaseValuesManager.INSTANCE.getLoadingAnimationUrl()).
                    placeholder(R.drawable.loader_animation).into(loadingGif);
        }
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_complete_browse_page;
    }

    @Override
    public void impressYourself() {
        // Reports an idle scroll state without any real scroll, so whatever the list does on idle
        // runs for the items already on screen.
        mainVerticalRecyclerView.onFakeScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Mirrors the bind in onViewCreated and releases the cart bar's presenter before the base
        // class tears down the view.
        cartStatusBar.unbindPresenter();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated and relies on cartStatusBar already having been created
        // in bindViews.
        cartStatusBar.bindPresenter();
    }

    @Override
    public void setAdapterToMainRecyclerView(RecyclerView.Adapter adapter) {
        mainVerticalRecyclerView.setAdapter(adapter);
        // Impressions are enabled only for CardRecyclerViewAdapter; any other adapter disables
        // them. In both cases scroll callbacks forward the screen name to the presenter.
        if(adapter instanceof CardRecyclerViewAdapter) {
            mainVerticalRecyclerView.enableImpression();
        } else {
            mainVerticalRecyclerView.disableImpression();
        }
        mainVerticalRecyclerView.setOnScrollStateChangeListener(new
              ImpressionRecyclerView.OnScrollStateChange() {
            @Override
            public void onScrolled(String screenName, ImpressionRecyclerView.ImpressionAdapter adapter) {
                presenter.sendOnScrolledEvent(screenName);
            }
        });
    }

    @Override
    public String getScreenId() {
        // The same id is passed to the cart status bar in bindViews.
        return "full_browse_page";
    }

    @Override
    public void setHeaderData(EntityDataModel headerEntity) {
        // Title precedence: the entity title wins. Failing that, the smart-restock string is used
        // when the flag is set. Otherwise the toolbar title is left as it was.
        if (headerEntity.getTitle() != null) {
            toolbarWrapper.setTitle(headerEntity.getTitle().getLocalizedText());
            Utils.setTextView(title,headerEntity.getTitle().getLocalizedText());


        }
        else {
            boolean isFromSmartRestock = (getArguments()!=null ? getArguments().getBoolean(IS_FROM_AIRA,false):false);
            if (isFromSmartRestock) {
                String text = getString(R.string.smart_restock_title);
                toolbarWrapper.setTitle(text);
                if(title!=null) {
                    Utils.setTextView(title, text);
                }
            }
        }

        if (headerEntity.getSubtext() != null) {
            Utils.setTextView(subTitle, headerEntity.getSubtext().getLocalizedText());
        }
        // Each image loads only when the optional view exists in the inflated header and the
        // entity supplies that image.
        if (pageLogo != null && headerEntity.getLogo() != null) {

            JtImageLoader.with(this)
                    .load(headerEntity.getLogo())
                    .transform(1)
                    .into(pageLogo);
        }
        if (backgroundImage != null && headerEntity.getBackgroundImage() != null) {

            JtImageLoader.with(this)
                    .load(headerEntity.getBackgroundImage())
                    .transform(1)
                    .into(backgroundImage);

        }

    }

    @Override
    public void setHeaderLayout(@LayoutRes int layout) {
        // This header is added with an explicit size: full screen width, and half that width as
        // height. For example, a width of 1080px gives a height of 540px. Other layouts inflate
        // straight into headerHolder with their own layout params.
        if (layout == R.layout.browse_page_header_without_logo_without_gradient) {
            View headerView = LayoutInflater.from(getActivity()).inflate(layout, null, false);
            int width = DisplayUtils.getScreenWidthUsingDisplayMetrics();
            int height = width / 2;
            final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
            headerHolder.addView(headerView, layoutParams);
        } else {
            LayoutInflater.from(getActivity()).inflate(layout, headerHolder, true);
        }
        // For the title-only header, the CollapsingToolbarLayout stops drawing its own title.
        if (layout == R.layout.browse_page_title_only) {
            collapsingToolbarLayout.setTitleEnabled(false);
        }


        // Rebinding after inflation lets ButterKnife pick up views added by the new header, such
        // as title, subTitle, pageLogo and backgroundImage. It reassigns every bound field of the
        // fragment.
        ButterKnife.bind(this, getView());

    }

    @Override
    public void setLayoutForMainRecyclerView(int layoutType) {
        // Type 0 gives a 2-column grid, 1 gives a 3-column grid and 2 gives a single-column list.
        // Any other value leaves linearLayoutManager unchanged, which is null if no earlier call
        // set it.
        switch (layoutType) {
            case 0:
                linearLayoutManager = new GridLayoutManager(getContext(), 2);
                break;
            case 1:
                linearLayoutManager = new GridLayoutManager(getContext(), 3);
                break;
            case 2:
                linearLayoutManager = new LinearLayoutManager(getContext());
                break;
        }


        mainVerticalRecyclerView.setHasFixedSize(true);
        mainVerticalRecyclerView.setLayoutManager(linearLayoutManager);

    }

    @Override
    public void showEmptyPlaceholder() {
        emptyPlaceholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        // Depends on setUpProgress having run in bindViews, because only the view matching this
        // same flag was assigned there.
        if(Utils.isLowMemoryDevice()){
            progressBar.setVisibility(View.VISIBLE);
        }
        else {
            loadingGif.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        if(Utils.isLowMemoryDevice()) {
            progressBar.setVisibility(View.GONE);
        }
        else {
            loadingGif.setVisibility(View.GONE);
        }
    }

    @Override
    public void decorateRecyclerView(DividerItemDecoration itemDecoration) {
        // The cast requires the list's layout params to be CoordinatorLayout params. The list gets
        // a 12dp margin, converted to pixels, on its left and right before the divider is added.
        CoordinatorLayout.LayoutParams layoutParams =
              (CoordinatorLayout.LayoutParams) mainVerticalRecyclerView.getLayoutParams();
        int margin = (int) DisplayUtils.convertDpToPixel(12);

        layoutParams.setMargins(margin, 0, margin, 0);
        mainVerticalRecyclerView.setLayoutParams(layoutParams);
        mainVerticalRecyclerView.addItemDecoration(itemDecoration);
    }

}
