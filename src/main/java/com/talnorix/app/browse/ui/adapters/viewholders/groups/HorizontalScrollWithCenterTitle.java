/*
 * Binds a horizontally scrolling group with a title and top and bottom dividers, building on
 * BaseHorizontalScroll. bind runs the parent's binding first with every argument, then sets the
 * title. It then applies the same divider rules as the gapless grid: the top divider depends on
 * the first position and the next group's layout type, and the bottom divider on the last
 * position.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter;
import com.talnorix.app.browse.ui.browseutils.BrowsePageHelper;
import com.talnorix.app.utils.Utils;

import java.util.HashMap;

public class HorizontalScrollWithCenterTitle extends BaseHorizontalScroll {
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.divider_end)
    public View dividerButtom;
    @BindView(R.id.divider) View dividerTop;


    private HorizontalScrollWithCenterTitle(View view, GroupViewHolderListener groupViewHolderListener) {
        super(view, groupViewHolderListener);
    }


    public static HorizontalScrollWithCenterTitle newInstance(ViewGroup parent, GroupViewHolderListener groupViewHolderListener) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.browse_group_horizontal_scroll_with_center_title, parent, false);
        return new HorizontalScrollWithCenterTitle(v, groupViewHolderListener);
    }

    @Override
    public void bind(BrowseNodeModel data, int size, BrowseNodeModel nextData, HashMap<BrowseNodeModel, CardRecyclerViewAdapter> adapterMap, HashMap<BrowseNodeModel, CardViewPagerAdapter> carouselAdapterMap) {
        super.bind(data, size, nextData, adapterMap, carouselAdapterMap);
        if (data.getEntityData().getTitle() != null) {
            Utils.setTextView(title, data.getEntityData().getTitle().getLocalizedText());
        } else {
            // Empty text prevents a reused holder from keeping the previous group's title.
            title.setText("");
        }

        // The top divider is hidden only on the first row when the helper rejects a first-group
        // top border for the next group's layout type. nextData is read only when the position is
        // 0, so it must be non-null for the first row.
        if ((getAdapterPosition() == 0) && BrowsePageHelper.shouldShowFirstGroupsTopBorder(nextData.getLayoutType()) == false){
            dividerTop.setVisibility(View.GONE);
        } else {
            dividerTop.setVisibility(View.VISIBLE);
        }
        // Only the last row, position size - 1, shows the bottom divider; every other bind hides
        // it again.
        if (getAdapterPosition() == size - 1) {
            dividerButtom.setVisibility(View.VISIBLE);
        } else {
            dividerButtom.setVisibility(View.GONE);
        }
    }
}
