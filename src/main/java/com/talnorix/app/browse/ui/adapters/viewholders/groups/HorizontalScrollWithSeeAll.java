/*
 * Binds a browse group row with a title, a "see all" button, and top and end dividers around the
 * horizontal card strip. bind stores the top-level page node. The click handler later uses that
 * node to find this group by adapter position for the analytics event. The button shows only for
 * groups with more than five child nodes. The top divider is hidden on the first row when the page
 * layout calls for no top border, and the end divider shows only on the last group.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.BrowsePageProperties;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.BaseGroupViewHolder;
import com.talnorix.app.browse.ui.browseutils.BrowsePageHelper;
import com.talnorix.app.utils.Utils;

import java.util.HashMap;

public class HorizontalScrollWithSeeAll extends BaseHorizontalScroll implements View.OnClickListener {

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.see_all)
    public View seeAll;

    @BindView(R.id.divider_end)
    public View dividerEnd;

    @BindView(R.id.divider)
    View divider;

    /**
     * Page node from the latest bind. It is read only in onClickSeeMoreButtonEvent, so clicks are
     * handled only after bind.
     */
    private BrowseNodeModel pageBrowseNode;

    private HorizontalScrollWithSeeAll(View view, BaseGroupViewHolder.GroupViewHolderListener groupViewHolderListener) {
        super(view, groupViewHolderListener);
        // Only the see-all view gets this listener, and onClick still checks the id.
        seeAll.setOnClickListener(this);
    }

    public static HorizontalScrollWithSeeAll newInstance(ViewGroup parent, BaseGroupViewHolder.GroupViewHolderListener groupViewHolderListener) {
        return new HorizontalScrollWithSeeAll(LayoutInflater.from(parent.getContext()).inflate(R.layout.browse_group_horizontal_with_see_all, parent, false), groupViewHolderListener);
    }

    @Override
    public void bind(BrowseNodeModel item, int groupBrowseNodeSize, BrowseNodeModel topLevelBrowseNode, HashMap<BrowseNodeModel, CardRecyclerViewAdapter> cardRecyclerViewAdapterHashMap, HashMap<BrowseNodeModel, CardViewPagerAdapter> cardViewPagerAdapterHashMap) {
        super.bind(item, groupBrowseNodeSize, topLevelBrowseNode, cardRecyclerViewAdapterHashMap, cardViewPagerAdapterHashMap);
        pageBrowseNode = topLevelBrowseNode;

        if (item.getEntityData().getTitle() != null) {
            Utils.setTextView(title, item.getEntityData().getTitle().getLocalizedText());
        } else {
            title.setText("");
        }

        // The threshold is strict: a group with 6 child nodes shows the button, and one with 5
        // hides it.
        if (item.getChildNodes().size() > 5)
            seeAll.setVisibility(View.VISIBLE);
        else
            seeAll.setVisibility(View.GONE);

        // Both branches set visibility because rows are reused, so a divider hidden for the first
        // row must be shown again at other positions.
        if (getAdapterPosition() == 0 && !BrowsePageHelper.shouldShowFirstGroupsTopBorder(topLevelBrowseNode.getLayoutType())) {
            divider.setVisibility(View.GONE);
        }else {
            divider.setVisibility(View.VISIBLE);
        }

        // groupBrowseNodeSize is the number of groups. With 4 groups, only the row at position 3
        // shows the end divider.
        if (getAdapterPosition() == groupBrowseNodeSize - 1) {
            dividerEnd.setVisibility(View.VISIBLE);
        } else {
            dividerEnd.setVisibility(View.GONE);
        }
    }

    private void onClickSeeMoreButtonEvent() {
        // The outer adapter position is used as the index into the page node's children, so the
        // event describes the child at that index.
        BrowseNodeModel browseNode = (BrowseNodeModel) pageBrowseNode.getChildNodes().get(getAdapterPosition());
        BrowsePageProperties properties = new BrowsePageProperties.Builder()
                .entityType(browseNode.getEntityData().getEntityType())
                .entityId(browseNode.getEntityData().getEntityID())
                .build();
        AnalyticsEvent.create(Event.ON_CLICK_SEEMORE_BUTTON)
                .addBundle(properties)
                .build()
                .dispatch();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.see_all) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no
            // current position. The click is ignored then, which also keeps the list lookup from
            // using -1.
            if (getAdapterPosition() < 0) {
                return;
            }
            // The listener is told first, and the analytics event then reads the same position.
            groupViewHolderListener.onSeeAllMoreClicked(getAdapterPosition());
            onClickSeeMoreButtonEvent();
        }
    }
}
