/*
 * Group view holder that stacks a group's cards in a vertical RecyclerView with nested scrolling
 * turned off. Setup happens on the first bind only, and each bind swaps in the group's adapter
 * from getCardAdapter. Unlike the horizontal variant, it adds no scroll listener and its divider
 * takes no margin.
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
import com.talnorix.app.browse.ui.customviews.GroupVerticalRecyclerView;

import java.util.HashMap;

public class BaseVerticalNonScroll extends BaseGroupViewHolder {

    @BindView(R.id.recycler_view)
    GroupVerticalRecyclerView recyclerView;

    public BaseVerticalNonScroll(View itemView, GroupViewHolderListener baseRecyclerListener) {
        super(itemView, baseRecyclerListener);
    }

    @Override
    public void bind(BrowseNodeModel groupBrowseNode, int position, BrowseNodeModel pageBrowseNode, HashMap<BrowseNodeModel, CardRecyclerViewAdapter> adapterMap, HashMap<BrowseNodeModel, CardViewPagerAdapter> cardViewPagerAdapterHashMap) {
        // Runs only while no layout manager is set, so rebinding a recycled holder does not add
        // another divider decoration.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            Context context = recyclerView.getContext();
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            // If the drawable resource resolves to null, the decoration keeps its default divider.
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), getDividerDrawable(), context.getTheme());
            if(drawable!=null) {
                dividerItemDecoration.setDrawable(drawable);
            }
            recyclerView.addItemDecoration(dividerItemDecoration);
        }
        // The adapter is replaced on every bind, since a recycled holder may now show a different
        // group.
        CardRecyclerViewAdapter cardRecyclerViewAdapter = getCardAdapter(groupBrowseNode, adapterMap, true);
        recyclerView.setAdapter(cardRecyclerViewAdapter);
    }

    /**
     * Subclasses override this to change the divider drawable.
     */
    @DrawableRes
    public int getDividerDrawable() {
        return R.drawable.vertical_line_divider;
    }
}
