/*
 * Home screen fragment that shows a tab strip over a ViewPager and hands tab, toolbar and search
 * actions to HomePagePresenter. The presenter pushes the tab list into updateView, which builds
 * custom tab views and then a pager adapter from the same list. Tab clicks go through the
 * presenter, which either moves the pager or opens a separate screen through one of the open*
 * callbacks. A tab requested before the views are bound is held in a field and applied once view
 * state has been restored.
 */
package com.talnorix.app.home.homepage;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.tabs.TabLayout;
import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.applaunch.AppLaunchHelper;
import com.talnorix.app.cdc.CdcVideoFragment;
import com.talnorix.app.core.Constants;
import com.talnorix.app.credit.CreditFragment;
import com.talnorix.app.creditnew.CreditNewWrapFragment;
import com.talnorix.app.distributor.wrapperfragment.DistributorWrapFragment;
import com.talnorix.app.home.HomeActivity;
import com.talnorix.app.home.adapters.HomeFragmentPagerAdapter;
import com.talnorix.app.home.aira_ai.ui.view.AiraChatFragment;
import com.talnorix.app.j24.home.J24HomeFragment;
import com.talnorix.app.productsv2.model.VoiceSearchSourceType;
import com.talnorix.app.rewards.scratchcard.ScratchCardRevealFragment;
import com.talnorix.app.toolbar.ToolbarWrapper;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.utils.show_case.TapTargetGenerator;
import com.talnorix.app.utils.show_case.TapTargetTypes;
import com.talnorix.app.views.RollingAnimationTextView;
import com.talnorix.app.voice.VoiceMvpFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.getkeepsafe.taptargetview.TapTargetView;

public class HomePageFragment extends VoiceMvpFragment<HomePagePresenter> implements HomePageView {

    private static final String TAG = "HomePageFragment";

    /**
     * Looked up with findViewById rather than bound, so it stays null when the layout has no such
     * view, and every use checks for null.
     */
    private RollingAnimationTextView searchAnimatedTextView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.pager)
    ViewPager viewPager;

    @BindView(R.id.voice_search_layout)
    AppCompatImageView voiceSearchButton;

    /**
     * Pending tab id from selectTab, stored while the pager is not yet bound; -1 means nothing is
     * pending.
     */
    private int selectTabOnViewCreation = -1;


    /**
     * Custom views of the type 2 and type 3 tabs, used as anchors for the showcase overlays; each
     * is null when the current tab list has no tab of that type.
     */
    private ConstraintLayout tabOffer, tabAllBrands;

    /**
     * Kept in fields so onDestroyView can remove the exact instances that bindViews added.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener;
    private TabLayout.TabLayoutOnPageChangeListener tabLayoutOnPageChangeListener;

    /**
     * Checks whether the fragment controller currently shows the scratch card screen, which
     * decides how onBackPressed behaves.
     */
    private Boolean isRewardsScreenVisible() {
        return getFragmentController().isFragmentVisible(ScratchCardRevealFragment.class.getCanonicalName());
    }


    @Override
    public HomePagePresenter createPresenter() {
        return new HomePagePresenter();
    }

    public static HomePageFragment newInstance() {
        return new HomePageFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void bindViews(View view) {
        // Passed to ToolbarWrapper; when the host is HomeActivity it refreshes the hamburger menu
        // data, and any exception is logged so a failed refresh does not crash the toolbar.
        Function0<Unit> callback = () -> {
            if (getActivity() instanceof HomeActivity) {
                HomeActivity activity = (HomeActivity) getActivity();
                try {
                    activity.refreshHamburgerMenuData();
                } catch (Exception e) {
                    Log.e(TAG, "Failed to refresh hamburger menu", e);
                }
            }
            return Unit.INSTANCE;
        };
        toolbarWrapper = new ToolbarWrapper(toolbar, this, 1, getViewLifecycleOwner(), callback);
        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby tabs does not recreate their fragments.
        viewPager.setOffscreenPageLimit(3);

        // Updates the tab strip's selection when the user swipes the pager, so swipes and tab
        // clicks stay in step.
        tabLayoutOnPageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabType = ((HomePagePresenter) presenter).getTabType(tab.getPosition());
                // For these tab types the pager and tab styling are left unchanged and only the
                // presenter is told about the click.
                if (1 == tabType
                        || 4 == tabType
                        || 5 == tabType
                        || 7 == tabType
                        || 8 == tabType
                ) {
                    ((HomePagePresenter) presenter).onTabSelected(tab.getPosition());
                    return;
                }

                // Other tab types scroll the pager, restyle every tab for the new position, then
                // notify the presenter.
                viewPager.setCurrentItem(tab.getPosition(), true);

                updateTabsUI(tab.getPosition());
                ((HomePagePresenter) presenter).onTabSelected(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        viewPager.addOnPageChangeListener(tabLayoutOnPageChangeListener);
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);


        searchAnimatedTextView = view.findViewById(R.id.search_animated_text);
        if (searchAnimatedTextView != null) {
            // The suggestion list is sent to analytics under the "enidarr" key before it becomes
            // the rotating hint text; the animation itself starts in onResume.
            List<String> suggestions = AppLaunchHelper.getSearchSuggestionsList();
            AnalyticsEvent.create(Event.SEARCH_HINT_LIST_LOADED)
                    .put("enidarr",suggestions)
                        .build()
                        .dispatch();
            searchAnimatedTextView.setHintTexts(suggestions);
        }
    }

    @Optional
    @OnClick(R.id.voice_search_layout)
    public void onVoiceSearchClick() {
        presenter.sendOnImpressionVoiceSearchClicked(VoiceSearchSourceType.SEARCH_BAR.getSourceType());
        openVoiceSearch();
    }

    @Optional
    @OnClick(R.id.search_bar)
    public void onSearchBarClick() {
        onToolbarSearchIconClick();
    }

    @Optional
    @OnClick(R.id.barcode_scanner_btn)
    public void onScanButtonClick() {
        presenter.onToolbarScanIconClick();
    }

    @Override
    public boolean onBackPressed() {
        // Back first closes the scratch card screen, then returns the pager to the position the
        // presenter maps for id 0, and only when already there falls through to the parent
        // handling.
        if (isRewardsScreenVisible()) {
            goBack();
            return true;
        }
        int tab = presenter.getTabPosition(0);
        if (viewPager.getCurrentItem() != tab) {
            viewPager.setCurrentItem(tab, true);
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void updateView(List<TabModel> tabModels) {
        // Tabs are built before the adapter is set, so the tab strip already has its custom views
        // when the pager attaches.
        setUpTabs(tabModels);
        HomeFragmentPagerAdapter adapter = new HomeFragmentPagerAdapter(this.getChildFragmentManager(), tabModels);
        viewPager.setAdapter(adapter);
    }

    private void setUpTabs(List<TabModel> tabModels) {
        // Clears old tabs and both showcase anchors so that a new tab list never keeps views from
        // an earlier list.
        tabLayout.removeAllTabs();
        tabOffer = null;
        tabAllBrands = null;
        for (TabModel model : tabModels) {
            // Inflated with no parent because the TabLayout takes the view as the tab's custom
            // view.
            ConstraintLayout customTab = (ConstraintLayout) LayoutInflater.from(getContext())
                    .inflate(R.layout.custom_tab_layout, null);
            TextView textView = customTab.findViewById(R.id.title);
            textView.setText(model.getTitle());
            View viewRedDot = customTab.findViewById(R.id.red_dot);
            ImageView tabImageView = customTab.findViewById(R.id.image);
            if (model.getShowDot()) {
                viewRedDot.setVisibility(View.VISIBLE);
            } else {
                viewRedDot.setVisibility(View.GONE);
            }

            AppCompatImageView tabIcon = customTab.findViewById(R.id.image);
            // Every tab starts with its unselected drawable; updateTabsUI switches the drawable
            // once a position is selected.
            tabIcon.setImageResource(model.getLogoDrawableIdUnSelected());

            TabLayout.Tab tab = tabLayout.newTab().setCustomView(customTab);
            // Padding and margins are zeroed so the custom view fills the tab's whole cell.
            tab.view.setPadding(0, 0, 0, 0);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            tab.view.setLayoutParams(params);

            tabLayout.addTab(tab);

            if (model.getType() == 2) {
                tabOffer = customTab;
            }
            if (model.getType() == 3) {
                tabAllBrands = customTab;
            }

            // A non-empty icon URL loads a remote image into the same image view, over the local
            // drawable.
            if (!model.getIconUrl().isEmpty()) {
                JtImageLoader.with(getContext())
                        .load(model.getIconUrl())
                        .into(tabImageView);
            }
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    @Override
    public void updateTabsUI(int position) {
        int tabsNo = tabLayout.getTabCount();
        for (int i = 0; i < tabsNo; i++) {
            TabModel model = presenter.getTab(i);
            View view = tabLayout.getTabAt(i).getCustomView();
            ImageView tabIconImageView = view.findViewById(R.id.image);
            TextView tabTitle = view.findViewById(R.id.title);
            View viewRedDot = view.findViewById(R.id.red_dot);
            if (model.getShowDot()) {
                viewRedDot.setVisibility(View.VISIBLE);
            } else {
                viewRedDot.setVisibility(View.GONE);
            }
            if(i == position) {
                tabIconImageView.setImageResource(model.getLogoDrawableIdSelected());
                tabTitle.setTypeface(null, Typeface.BOLD);
            } else {
                tabIconImageView.setImageResource(model.getLogoDrawableIdUnSelected());
                tabTitle.setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    @Override
    public void showNotificationDot(boolean show) {
        toolbarWrapper.changeNotificationDotVisibility(show);
    }

    @Override
    public void openLeftDrawer() {
        getFragmentController().performOperation(Constants.OPERATION_OPEN_LEFT_DRAWER, "TOOLBAR");
    }

    @Override
    public void openDistributorFragment() {
        getFragmentController().replaceFragment(DistributorWrapFragment.Companion.newInstance());
    }

    @Override
    public void openCreditV0Fragment() {
        CreditFragment creditFragment = CreditFragment.newInstance();
        // The result of newInstance is checked for null and no screen is opened when it is null.
        if (creditFragment != null)
            getFragmentController().replaceFragment(creditFragment);
    }

    @Override
    public void openCreditV1Fragment() {
        getFragmentController().replaceFragment(CreditNewWrapFragment.Companion.newInstance());
    }

    @Override
    public void openJ24Fragment() {
        getFragmentController().replaceFragment(J24HomeFragment.newInstance());
    }

    @Override
    public void openAiraChatFragment() {
        AiraChatFragment fragment = new AiraChatFragment();
        getFragmentController().replaceFragment(fragment);
    }

    @Override
    public void showCaseForMyDeliveries() {
        getFragmentController().performOperation(Constants.OPERATION_SHOWCASE_MY_DELIVERIES, null);
    }

    @Override
    public void openCdcVideoFragment() {
        getFragmentController().replaceFragment(CdcVideoFragment.Companion.newInstance());
    }

    @Override
    public void showCaseForMyOrders() {
        getFragmentController().performOperation(Constants.OPERATION_SHOWCASE_MY_ORDER, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Listeners are removed before the parent tears down the views, so the pager and tab strip
        // hold no callbacks into this fragment afterwards.
        viewPager.removeOnPageChangeListener(tabLayoutOnPageChangeListener);
        tabLayout.removeOnTabSelectedListener(onTabSelectedListener);
        if (searchAnimatedTextView != null) {
            // The hint animation is also stopped in onPause and restarted in onResume, so it runs
            // only while the fragment is in the foreground.
            searchAnimatedTextView.stopAnimation();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (searchAnimatedTextView != null) {
            searchAnimatedTextView.stopAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (searchAnimatedTextView != null) {
            searchAnimatedTextView.startAnimation();
        }
    }

    /**
     * Converts an id to a pager position through the presenter; -1 is the "nothing pending" value
     * and is ignored.
     */
    private void selectTabNow(int nid) {
        if (-1 == nid) return;
        viewPager.setCurrentItem(presenter.getTabPosition(nid), true);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after the pager restores its state, so the pending tab wins. The field is then
        // reset, so the pending tab is applied only once.
        selectTabNow(selectTabOnViewCreation);
        selectTabOnViewCreation = -1;
    }

    /**
     * Called before the views exist, for example right after newInstance, the id is stored and
     * applied later from onViewStateRestored; once bound, the pager moves at once.
     */
    public void selectTab(int nid) {
        if (viewPager == null) {
            selectTabOnViewCreation = nid;
            return;
        }
        selectTabNow(nid);
    }

    @Override
    public String getScreenId() {
        return "home_page";
    }

    @Override
    public void showcaseForOffersTab() {
        if (tabOffer == null) {
            return;
        }
        // Clicking the highlighted Offers tab selects the tab whose id is 2 through selectTab.
        new TapTargetGenerator(getActivity(), tabOffer, TapTargetTypes.OffersTab.INSTANCE).setListener(new TapTargetView.Listener() {
            @Override
            public void onTargetClick(TapTargetView view) {
                super.onTargetClick(view);
                selectTab(2);
            }
        }).buildAndShow();
    }

    @Override
    public void showcaseForAllBrandsTab() {
        if (tabAllBrands == null) {
            return;
        }
        // Clicking the highlighted All Brands tab selects the tab whose id is 3 through selectTab.
        new TapTargetGenerator(getActivity(), tabAllBrands, TapTargetTypes.AllBrands.INSTANCE).setListener(new TapTargetView.Listener() {
            @Override
            public void onTargetClick(TapTargetView view) {
                super.onTargetClick(view);
                selectTab(3);
            }
        }).buildAndShow();
    }

    @Override
    public void showcaseForMyProfile() {
        getFragmentController().performOperation(Constants.OPERATION_SHOWCASE_MY_PROFILE, null);
    }
}
