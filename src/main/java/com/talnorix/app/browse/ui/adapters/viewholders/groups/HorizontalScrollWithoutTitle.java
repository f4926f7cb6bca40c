/*
 * Binds a browse group row with no header, only the horizontal card strip. newInstance inflates
 * the untitled layout and passes it to the private constructor. All card binding, dividers and
 * layout behaviour come from the base class.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.BaseGroupViewHolder;

import java.util.HashMap;

public class HorizontalScrollWithoutTitle extends BaseHorizontalScroll {

    private HorizontalScrollWithoutTitle(View view, BaseGroupViewHolder.GroupViewHolderListener groupViewHolderListener) {
        super(view, groupViewHolderListener);
    }

    public static HorizontalScrollWithoutTitle newInstance(ViewGroup parent, BaseGroupViewHolder.GroupViewHolderListener groupViewHolderListener) {
        return new HorizontalScrollWithoutTitle(LayoutInflater.from(parent.getContext()).inflate(R.layout.browse_group_horizontal_scroll_without_title, parent, false), groupViewHolderListener);
    }

    /**
     * The override adds nothing and passes every argument unchanged to the base class, which fills
     * the card strip from the item and the shared adapter maps.
     */
    @Override
    public void bind(BrowseNodeModel item, int groupBrowseNodeSize, BrowseNodeModel topLevelBrowseNode, HashMap<BrowseNodeModel, CardRecyclerViewAdapter> cardRecyclerViewAdapterHashMap, HashMap<BrowseNodeModel, CardViewPagerAdapter> cardViewPagerAdapterHashMap) {
        super.bind(item, groupBrowseNodeSize, topLevelBrowseNode, cardRecyclerViewAdapterHashMap, cardViewPagerAdapterHashMap);
    }
}
