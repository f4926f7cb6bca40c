/*
 * Binds a two-column card grid row with no gap between the cells, plus a title and top and bottom
 * dividers. bind follows the same steps as the spaced grid: title, grid setup the first time only,
 * then a card adapter from the shared map. It then sets divider visibility from the holder's
 * position, the total row count and the next group's layout type.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.BaseGroupViewHolder;
import com.talnorix.app.browse.ui.browseutils.BrowsePageHelper;
import com.talnorix.app.browse.ui.customviews.GroupGridRecyclerView;
import com.talnorix.app.browse.ui.itemdecorators.CompactGridItemDecoration;
import com.talnorix.app.utils.DisplayUtils;
import com.talnorix.app.utils.Utils;

import java.util.HashMap;

public class GridWithTwoColsWithoutSpace extends BaseGroupViewHolder {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.recycler_view)
    public GroupGridRecyclerView recyclerView;
    @BindView(R.id.divider)
    public View divider;
    @BindView(R.id.divider_end)
    public View dividerBottom;


    private GridWithTwoColsWithoutSpace(View view, GroupViewHolderListener groupViewHolderListener) {
        super(view, groupViewHolderListener);
    }


    public static GridWithTwoColsWithoutSpace newInstance(ViewGroup parent, GroupViewHolderListener viewHolderListener) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.browse_group_gride_with_two_cols_wo_space, parent, false);
        return new GridWithTwoColsWithoutSpace(v, viewHolderListener);
    }

    @Override
    public void bind(BrowseNodeModel data, int size, BrowseNodeModel nextData, HashMap<BrowseNodeModel, CardRecyclerViewAdapter> adapterMap, HashMap<BrowseNodeModel, CardViewPagerAdapter> carouselAdapterMap) {
        if (data.getEntityData().getTitle() != null) {
            Utils.setTextView(title, data.getEntityData().getTitle().getLocalizedText());
        } else {
            // Empty text clears a title left over from the group this holder showed before.
            title.setText("");
        }
        // The layout manager is present only after the first bind, so the grid settings and the
        // item decoration are applied once per holder instead of piling up on reuse.
        if (this.recyclerView.getLayoutManager() == null) {
            this.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            this.recyclerView.setNestedScrollingEnabled(false);
            this.recyclerView.setHasFixedSize(true);

            DisplayUtils.convertDpToPixel(2);
            // Zero spacing with the grid's column count 2, so cards touch each other.
            this.recyclerView.addItemDecoration(new CompactGridItemDecoration(0, 2));
        }

        CardRecyclerViewAdapter cardRecyclerViewAdapter = getCardAdapter(data, adapterMap, true);
        recyclerView.setAdapter(cardRecyclerViewAdapter);

        // The top divider is hidden only on the first row, and only when the helper rejects a top
        // border for the next group's layout type. Every other row shows it. Thanks to the &&
        // short-circuit, nextData is read only at position 0, so it must be non-null for the first
        // row.
        if ((getAdapterPosition() == 0) && BrowsePageHelper.shouldShowFirstGroupsTopBorder(nextData.getLayoutType()) == false){
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }

        // With size 3, only position 2 shows the bottom divider; all other positions hide it,
        // which resets reused holders.
        if (getAdapterPosition() == size - 1) {
            dividerBottom.setVisibility(View.VISIBLE);
        } else {
            dividerBottom.setVisibility(View.GONE);
        }
    }
}
