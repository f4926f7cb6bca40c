/*
 * Group view holder that lays a group's cards out in a horizontal RecyclerView. The first bind
 * configures the list once, adding a divider decoration and a scroll listener that reports scrolls
 * for the group. Every bind then fetches the group's card adapter through getCardAdapter and
 * attaches it. Subclasses can change the divider through getDividerMarginInPx and
 * getDividerDrawable.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.BaseGroupViewHolder;
import com.talnorix.app.browse.ui.customviews.GroupHorizontalRecyclerView;
import com.talnorix.app.browse.ui.itemdecorators.ListItemDecoration;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.util.HashMap;

abstract class BaseHorizontalScroll extends BaseGroupViewHolder {

    @BindView(R.id.recycler_view)
    public GroupHorizontalRecyclerView recyclerView;

    public BaseHorizontalScroll(View itemView, GroupViewHolderListener baseRecyclerListener) {
        super(itemView, baseRecyclerListener);
    }

    @Override
    public void bind(BrowseNodeModel groupBrowseNode, int position, BrowseNodeModel pageBrowseNode, HashMap<BrowseNodeModel, CardRecyclerViewAdapter> adapterMap, HashMap<BrowseNodeModel, CardViewPagerAdapter> cardViewPagerAdapterHashMap) {
        // A null layout manager marks a holder that has never been bound. Checking it keeps a
        // recycled holder from stacking another decoration and another listener on each bind.
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            // This local shadows the inherited context field for the rest of the setup block.
            Context context = recyclerView.getContext();

            DividerItemDecoration dividerItemDecoration = new ListItemDecoration(context, DividerItemDecoration.HORIZONTAL, getDividerMarginInPx());
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), getDividerDrawable(), context.getTheme());
            if(drawable!=null) {
                dividerItemDecoration.setDrawable(drawable);
            }
            recyclerView.addItemDecoration(dividerItemDecoration);

            // The listener is installed once and keeps the pageBrowseNode from the bind that
            // created it. The group node, in contrast, is read from whatever adapter is attached
            // when the scroll happens.
            recyclerView.setOnScrollStateChangeListener(new ImpressionRecyclerView.OnScrollStateChange() {
                @Override
                public void onScrolled(String str, ImpressionRecyclerView.ImpressionAdapter adapter) {
                    // The cast holds because this class only ever attaches a
                    // CardRecyclerViewAdapter to the list.
                    BrowseNodeModel groupNode = ((CardRecyclerViewAdapter) adapter).getGroupBrowseNode();
                    onRecyclerViewScrolled(str, groupNode, pageBrowseNode);
                }
            });
        }
        CardRecyclerViewAdapter cardRecyclerViewAdapter = getCardAdapter(groupBrowseNode, adapterMap, true);
        recyclerView.setAdapter(cardRecyclerViewAdapter);

    }

    /**
     * The divider margin defaults to the _12sdp dimension, truncated to whole pixels by the int
     * cast.
     */
    public int getDividerMarginInPx() {
        return (int) recyclerView.getResources().getDimension(R.dimen._12sdp);
    }

    @DrawableRes
    public int getDividerDrawable() {
        return R.drawable.horizontal_line_divider;
    }

}
