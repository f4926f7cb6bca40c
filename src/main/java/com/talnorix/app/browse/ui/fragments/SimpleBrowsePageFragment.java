/*
 * Shows a browse page as one vertical list for the node name passed in its arguments, driven by a
 * presenter through the SimpleBrowsePage callbacks. createPresenter reads the node and builds the
 * presenter with a one-entry request map. For "home" it also shares that presenter through a view
 * model scoped to the activity. The presenter then toggles the progress, placeholder and error
 * views and hands in adapters through setAdapterData, which either refreshes the list or swaps in
 * a new adapter and forwards scroll events back to the presenter.
 */
package com.talnorix.app.browse.ui.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.customviews.MainVerticalRecyclerView;
import com.talnorix.app.browse.ui.fragments.core.BaseBrowseFragment;
import com.talnorix.app.browse.ui.itemdecorators.ListItemDecoration;
import com.talnorix.app.browse.ui.presenters.SimpleBrowsePagePresenter;
import com.talnorix.app.browse.ui.views.SimpleBrowsePage;
import com.talnorix.app.core.FirebaseValuesManager;
import com.talnorix.app.globalPresenterContext.PresenterViewModel;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.utils.DisplayUtils;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.util.HashMap;
import java.util.Objects;

public class SimpleBrowsePageFragment extends BaseBrowseFragment<SimpleBrowsePagePresenter>
        implements SimpleBrowsePage {
    /**
     * Argument key for the node name: newInstance writes it and createPresenter reads it back with
     * getString, which works because the stored value is a String.
     */
    public static final String UI_NODE = "uiNode";
    @BindView(R.id.rv_main_recycler_view)
    MainVerticalRecyclerView mainRecyclerView;
    @BindView(R.id.empty_placeholder)
    TextView emptyPlaceholder;
    @BindView(R.id.main_content)
    RelativeLayout mainView;
    /**
     * Set only on low-memory devices, with loadingGif used otherwise; showProgress and
     * hideProgress pick between them by the same Utils.isLowMemoryDevice check.
     */
    private ProgressBar progressBar;
    private AppCompatImageView loadingGif;
    /**
     * Filled in by createPresenter and returned as the page type, so it stays null until the
     * presenter has been created.
     */
    private String uiNode;
    /**
     * Created once, when first needed, and then reused, so decorateRecyclerView can remove the
     * same instance before adding it.
     */
    private DividerItemDecoration dividerItemDecoration;

    /**
     * Builds the request parameters with a single "node" entry; for "home" the map is {node=home}.
     */
    public static HashMap<String, String> getBrowseRequestMap(String uiNode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("node", uiNode);
        return map;
    }

    public static SimpleBrowsePageFragment newInstance(String uiNode) {

        Bundle args = new Bundle();
        args.putSerializable(UI_NODE, uiNode);
        SimpleBrowsePageFragment fragment = new SimpleBrowsePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Prepares the progress indicator that fits the device: a plain ProgressBar on low-memory
     * devices, otherwise an image view that Glide fills with the remote loading animation, showing
     * the bundled loader_animation drawable until that loads.
     */
    private void setUpProgress(View view) {
        if (Utils.isLowMemoryDevice()) {
            progressBar = view.findViewById(R.id.progress_bar);
        } else {
            loadingGif = view.findViewById(R.id.loading_gif);
            // Stops before the Glide request when the layout has no loading_gif view.
            if (loadingGif == null)
                return;
            Glide.with(loadingGif.getContext())
                    .load(FirebaseValuesManager.INSTANCE.getLoadingAnimationUrl())
                    .placeholder(R.drawable.loader_animation)
                    .into(loadingGif);
        }
    }

    @Override
    public void bindViews(View view) {
        setUpProgress(view);
        // Fixed size lets the list skip a full re-layout when the adapter's items change; the
        // default LinearLayoutManager lays items out vertically.
        mainRecyclerView.setHasFixedSize(true);
        mainRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void decorateRecyclerView(RecyclerView.ItemDecoration itemDecoration) {
        // The cast requires the recycler's parent to be a RelativeLayout, otherwise it throws
        // ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainRecyclerView.getLayoutParams();
        // Adds 12 dp of margin, converted to pixels, on the left and right, with no top or bottom
        // margin.
        int margins = (int) DisplayUtils.convertDpToPixel(12);
        params.setMargins(margins, 0, margins, 0);
        mainRecyclerView.setLayoutParams(params);
        // Removing first keeps repeated calls with the same decoration from adding it twice.
        mainRecyclerView.removeItemDecoration(itemDecoration);
        mainRecyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_simple_browse;
    }

    @Override
    public String getPageType() {
        return uiNode;
    }

    @Override
    public void hideEmptyPlaceHolder() {
        emptyPlaceholder.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        if (Utils.isLowMemoryDevice()) {
            progressBar.setVisibility(View.GONE);
        } else {
            loadingGif.setVisibility(View.GONE);
        }
    }

    @Override
    public void impressYourself() {
        mainRecyclerView.onFakeScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        // Removes the scroll listeners, including the one set in setAdapterData that calls the
        // presenter, before the base class tears the view down.
        mainRecyclerView.clearOnScrollListeners();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setAdapterData(RecyclerView.Adapter adapter, int type) {
        // With the same adapter, only its items are refreshed, and the decoration, impression
        // setting and scroll listener from the earlier call stay in place.
        if (mainRecyclerView.getAdapter() == adapter) {
            adapter.notifyDataSetChanged();
        } else {
            // Card adapters get impression tracking, and with type 8 also the vertical-line
            // divider; any other adapter is set with impressions turned off.
            boolean isMainRecyclerViewAdapter = adapter instanceof CardRecyclerViewAdapter;
            if (isMainRecyclerViewAdapter) {
                if (type == 8) {
                    if (dividerItemDecoration == null) {
                        dividerItemDecoration = new ListItemDecoration(getContext(), LinearLayout.VERTICAL, 12);
                        Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.vertical_line_divider, getContext().getTheme());
                        // If the divider drawable can't be loaded, the decoration keeps whatever
                        // drawable it was built with.
                        if (drawable != null) {
                            dividerItemDecoration.setDrawable(drawable);
                        }
                    }
                    decorateRecyclerView(dividerItemDecoration);
                }
            }
            mainRecyclerView.setAdapter(adapter);
            if (isMainRecyclerViewAdapter) {
                mainRecyclerView.enableImpression();
            } else {
                mainRecyclerView.disableImpression();
            }
            // Each node id that the recycler reports as scrolled is passed on to the presenter.
            mainRecyclerView.setOnScrollStateChangeListener(new ImpressionRecyclerView.OnScrollStateChange() {
                @Override
                public void onScrolled(String nodeId, ImpressionRecyclerView.ImpressionAdapter impressionAdapter) {
                    presenter.sendOnScrolledEvent(nodeId);
                }
            });
        }
    }

    @Override
    public void showEmptyPlaceholder() {
        emptyPlaceholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorScreen(RestFailureObject restFailureObject) {
        super.showErrorScreen(restFailureObject, null, mainView);
    }

    @Override
    public void showProgress() {
        if (Utils.isLowMemoryDevice()) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            loadingGif.setVisibility(View.VISIBLE);
        }
    }

    private void showDialogGroup(BrowseNodeModel browseNodeModel) {
    }

    @Override
    public SimpleBrowsePagePresenter createPresenter() {
        // Also stores the node for getPageType; the presenter's third argument is true only for
        // the "offers" node.
        uiNode = getArguments().getString(UI_NODE);
        SimpleBrowsePagePresenter mPresenter;
        mPresenter = new SimpleBrowsePagePresenter(uiNode, getBrowseRequestMap(uiNode), uiNode.equals("offers"));

        // For "home" the presenter is also registered in a view model scoped to the activity, so
        // other parts of that activity can reach it as the active presenter.
        if (Objects.equals(uiNode, "home")) {
            new ViewModelProvider(requireActivity())
                    .get(PresenterViewModel.class)
                    .setActivePresenter(mPresenter);
        }

        return mPresenter;
    }

    @Override
    public String getScreenId() {
        return "simple_browse_page";
    }
}
