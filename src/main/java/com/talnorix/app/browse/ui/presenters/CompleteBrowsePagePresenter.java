/*
 * Drives a browse page that shows the children of one parent node. The page content comes from one
 * of two sources. If a parent node was passed in, attachView renders it at once through
 * initBrowseView. Otherwise attachView hands the query map to the base request. initBrowseView
 * sends the load event and sets up the header. It then picks a layout mode and, from that, either
 * a card adapter over the single child group or a group adapter over the whole parent. onStart
 * queues impressions, and onStop sends group or card impressions depending on which adapter was
 * built.
 */
package com.talnorix.app.browse.ui.presenters;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.adapters.GroupRecyclerViewAdapter;
import com.talnorix.app.browse.ui.browseutils.BrowsePageHelper;
import com.talnorix.app.browse.ui.itemdecorators.ListItemDecoration;
import com.talnorix.app.browse.ui.presenters.core.BaseBrowsePagePresenter;
import com.talnorix.app.browse.ui.views.CompleteBrowsePageView;

import java.util.HashMap;
import java.util.List;

public class CompleteBrowsePagePresenter extends BaseBrowsePagePresenter<CompleteBrowsePageView> {

    /**
     * Set only by initBrowseView. Its concrete class decides which impression call onStop makes,
     * and it stays null if the page was never rendered.
     */
    private RecyclerView.Adapter adapter;

    private HashMap<String, String> queryMap;

    /**
     * Sets the inherited parent node, so attachView renders directly instead of requesting data.
     */
    public CompleteBrowsePagePresenter(BrowseNodeModel parentBrowseNode) {
        this.parentBrowseNode = parentBrowseNode;
    }

    /**
     * Leaves the parent node null, so attachView uses this map for a generic UI request.
     */
    public CompleteBrowsePagePresenter(HashMap<String, String> queryMap) {
        this.queryMap = queryMap;
    }


    /**
     * Shared exit for every empty case in initBrowseView: shows the placeholder and reports the
     * empty page.
     */
    private void emptyList() {
        getView().showEmptyPlaceholder();
        sendOnErrorEmptyBrowsePageEvent();
    }

    /**
     * The header layout is chosen from the parent's own layout type, and the header is filled from
     * the parent's entity data, so this needs a non-null parent node.
     */
    private void initHeaderView() {
        int headerLayout = BrowsePageHelper.getHeaderLayoutId(parentBrowseNode.getLayoutType());
        getView().setHeaderLayout(headerLayout);
        getView().setHeaderData(parentBrowseNode.getEntityData());
    }

    // 0 = grid, 2 = list
    private int initRecyclerViewLayoutManager() {
        // Starts as list mode. Only a parent with exactly one child lets that child's layout type
        // pick the mode through the helper. The value is pushed to the view and also returned, so
        // the switch below builds a matching adapter.
        int list = 2;
        if (parentBrowseNode.getChildNodes().size() == 1) {
            String layoutType = ((BrowseNodeModel) parentBrowseNode.getChildNodes().get(0)).getLayoutType();
            list = BrowsePageHelper.getMainRecyclerViewLayoutForSingleGroup(layoutType);
        }
        getView().setLayoutForMainRecyclerView(list);
        return list;
    }

    @Override
    public void initBrowseView() {

        sendOnLoadBrowseScreenEvent(null);

        List<BrowseNodeModel> childNodes = parentBrowseNode.getChildNodes();

        // Checked before the header is set up, so an empty page shows only the placeholder.
        if (childNodes.size() == 0) {
            emptyList();
            return;
        }

        initHeaderView();

        switch (initRecyclerViewLayoutManager()) {
            case 0:
                if (childNodes.size() == 0) {
                    emptyList();
                    return;
                }
                // In grid mode the single child group is the source, so its cards fill the list
                // directly.
                adapter = new CardRecyclerViewAdapter(childNodes.get(0), this);
                break;
            case 2:

                // A single child with layout "VS" gets a vertical item decoration with an extra
                // divider drawable. The drawable is applied only when the resource resolves to a
                // non-null value.
                if (childNodes.size() == 1 && "VS".equals(childNodes.get(0).getLayoutType())) {
                    Context context = getView().getContext();
                    ListItemDecoration itemDecoration = new ListItemDecoration(context, DividerItemDecoration.VERTICAL, 12);
                    Drawable verticalLineDivider = ResourcesCompat.getDrawable(context.getResources(), R.drawable.vertical_line_divider, context.getTheme());
                    if (verticalLineDivider != null) {
                        itemDecoration.setDrawable(verticalLineDivider);
                    }
                    getView().decorateRecyclerView(itemDecoration);
                    adapter = new CardRecyclerViewAdapter(childNodes.get(0), this);
                } else if (childNodes.size() == 1 && "VSWOP".equals(childNodes.get(0).getLayoutType())) {
                    adapter = new CardRecyclerViewAdapter(childNodes.get(0), this);
                } else {
                    // Any other list case renders every child as a group and shares the base
                    // class's card adapter maps.
                    adapter = new GroupRecyclerViewAdapter(parentBrowseNode, this, cardAdapterHashMap, cardViewPagerAdapterHashMap);
                }
                break;
            default:
                break;
        }

        // An adapter with no items, such as a single group with no cards, is treated the same as
        // having no children.
        if (adapter.getItemCount() == 0) {
            emptyList();
            return;
        }

        getView().setAdapterToMainRecyclerView(adapter);
    }

    @Override
    public void onStart() {
        enqueueImpression();
    }

    @Override
    public void onStop() {

        // Group impressions are sent with a null argument, while card impressions need an attached
        // view and come from the card adapter's own impression set.
        if (adapter instanceof GroupRecyclerViewAdapter) {
            sendGroupsImpression(null);
        }

        if (adapter instanceof CardRecyclerViewAdapter && isViewAttached()) {
            sendCardsImpression(((CardRecyclerViewAdapter) adapter).getImpressionSet());
        }
    }

    @Override
    public void attachView(CompleteBrowsePageView view) {
        super.attachView(view);
        // The parent node takes priority over the query map; if neither was given, nothing is
        // loaded.
        if (parentBrowseNode != null) {
            initBrowseView();
        } else {
            if (queryMap != null) {
                makeRequestForGenericUi(queryMap, false);
            }
        }
    }
}
