/*
 * Shows the "see all" list for one browse node as a two-column grid of cards with 12dp spacing.
 * The presenter is built from the BrowseNodeModel that newInstance parcels, and it pushes the
 * title, the card adapter or the empty placeholder back through the SeeAllBrowsePageView methods.
 * Scroll callbacks from the list are forwarded to the presenter with the screen name.
 */
package com.talnorix.app.browse.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.customviews.MainVerticalRecyclerView;
import com.talnorix.app.browse.ui.fragments.core.BaseBrowseFragment;
import com.talnorix.app.browse.ui.itemdecorators.CompactGridItemDecoration;
import com.talnorix.app.browse.ui.presenters.SeeAllBrowsePagePresenter;
import com.talnorix.app.browse.ui.views.SeeAllBrowsePageView;
import com.talnorix.app.toolbar.ToolbarWrapper;
import com.talnorix.app.utils.DisplayUtils;
import com.talnorix.app.views.ImpressionRecyclerView;

public class SeeAllBrowsePageFragment extends BaseBrowseFragment<SeeAllBrowsePagePresenter>
        implements SeeAllBrowsePageView {

    private static final String PIVOT_DATA = "pivotData";

    @BindView(R.id.main_vertical_recycler_view)
    MainVerticalRecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.empty_placeholder)
    TextView emptyPlaceholder;

    public static SeeAllBrowsePageFragment newInstance(BrowseNodeModel browseNodeModel) {
        Bundle args = new Bundle();
        args.putParcelable(PIVOT_DATA, browseNodeModel);

        SeeAllBrowsePageFragment fragment = new SeeAllBrowsePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_browse_page_all_items;
    }

    @Override
    public SeeAllBrowsePagePresenter createPresenter() {
        // Arguments must hold PIVOT_DATA, so this fragment should only be created through
        // newInstance.
        return new SeeAllBrowsePagePresenter(getArguments().getParcelable(PIVOT_DATA));
    }

    @Override
    public void bindViews(View view) {
        toolbarWrapper = new ToolbarWrapper(toolbar, this, 2,getViewLifecycleOwner());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        int spacingInPixels = (int) (DisplayUtils.convertDpToPixel(12));
        // The decoration is given the same span count, 2, as the grid manager above. Keep the two
        // in step if the column count changes.
        recyclerView.addItemDecoration(new CompactGridItemDecoration(spacingInPixels, 2));

    }

    @Override
    public String getScreenId() {
        return "sell_all_browse_page";
    }

    @Override
    public void setTitle(String title) {
        toolbarWrapper.setTitle(title);
    }

    @Override
    public void setAdapter(CardRecyclerViewAdapter adapter) {
        recyclerView.setAdapter(adapter);
        // Each call installs a fresh listener that forwards scroll events to the presenter.
        recyclerView.setOnScrollStateChangeListener(new ImpressionRecyclerView.OnScrollStateChange() {
            @Override
            public void onScrolled(String screenName, ImpressionRecyclerView.ImpressionAdapter adapter) {
                presenter.sendOnScrolledEvent(screenName);
            }
        });
    }

    @Override
    public void showEmptyPlaceholder() {
        emptyPlaceholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Scroll listeners are removed from the list after the base teardown has run.
        recyclerView.clearOnScrollListeners();
    }

    @Override
    public void impressYourself() {
        // Reports an idle scroll state without a real scroll, so whatever the list does on idle
        // runs for the cards already on screen.
        recyclerView.onFakeScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }
}
