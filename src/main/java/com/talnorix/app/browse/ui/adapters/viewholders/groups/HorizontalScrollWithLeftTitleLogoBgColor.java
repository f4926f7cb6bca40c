/*
 * Binds a browse group row with a left title and logo, its own divider drawable and margin, and an
 * optional auto-expand mode. The autoExpandable flag given to newInstance makes the row clickable
 * and is stored on the card strip. While the strip stays auto-expandable, bind re-attaches the
 * click listener on every bind, because onClick removes it after the first tap. A tap on a
 * collapsed row scrolls the parent list to that row and dispatches one analytics event per
 * binding.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.browse.models.BrowseNodeModel;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.BaseGroupViewHolder;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;

import java.util.HashMap;

public class HorizontalScrollWithLeftTitleLogoBgColor extends BaseHorizontalScroll implements View.OnClickListener {

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.logo)
    ImageView logo;

    private HorizontalScrollWithLeftTitleLogoBgColor(View view, BaseGroupViewHolder.GroupViewHolderListener groupViewHolderListener, boolean autoExpandable) {
        super(view, groupViewHolderListener);
        // The flag is stored on the card strip even when false, so isAutoExpandable later reports
        // this holder's mode and both bind and onClick depend on it.
        if (autoExpandable) {
            view.setOnClickListener(this);
        }
        recyclerView.setAutoExpandable(autoExpandable);
    }

    public static HorizontalScrollWithLeftTitleLogoBgColor newInstance(ViewGroup parent, BaseGroupViewHolder.GroupViewHolderListener groupViewHolderListener, boolean autoExpandable) {
        return new HorizontalScrollWithLeftTitleLogoBgColor(LayoutInflater.from(parent.getContext()).inflate(R.layout.browse_group_horizontal_scroll_with_left_title_logo_bg_color, parent, false), groupViewHolderListener, autoExpandable);
    }

    @Override
    public void bind(BrowseNodeModel item, int groupBrowseNodeSize, BrowseNodeModel topLevelBrowseNode, HashMap<BrowseNodeModel, CardRecyclerViewAdapter> cardRecyclerViewAdapterHashMap, HashMap<BrowseNodeModel, CardViewPagerAdapter> cardViewPagerAdapterHashMap) {
        super.bind(item, groupBrowseNodeSize, topLevelBrowseNode, cardRecyclerViewAdapterHashMap, cardViewPagerAdapterHashMap);

        if (item.getEntityData().getTitle() != null) {
            Utils.setTextView(title, item.getEntityData().getTitle().getLocalizedText());
        } else {
            // Groups without a title get their text cleared, so a reused row shows no stale title.
            title.setText(null);
        }
        // Restores the listener that onClick removed, so a row that was tapped and then reused can
        // respond again.
        if (recyclerView.isAutoExpandable()) {
            ((RecyclerView.ViewHolder) this).itemView.setOnClickListener(this);
        }

        String logoUrl = item.getEntityData().getLogo();
        // A logo URL that is null or empty is replaced by the background image URL before loading.
        if (TextUtils.isEmpty(logoUrl))
            logoUrl = item.getEntityData().getBackgroundImage();
        JtImageLoader.clear(logo);
        JtImageLoader.with(this.logo.getContext()).load(logoUrl).into(logo);
    }

    @Override
    public int getDividerDrawable() {
        return R.drawable.horizontal_line_divider_thinner;
    }

    @Override
    public int getDividerMarginInPx() {
        // getDimension returns pixels as a float, and the cast truncates it. For example, 42.7
        // becomes 42.
        float margin = recyclerView.getResources().getDimension(R.dimen._16sdp);
        return (int) margin;
    }

    @Override
    public void onClick(View view) {
        // Acts only while collapsed. The listener is then removed, so later taps neither scroll
        // nor send another event. The removal lasts until the holder is bound again, when the
        // listener is re-attached.
        if (recyclerView.isAutoExpandable() && recyclerView.isNotCurrentlyExpanded()) {
            getParentRecyclerView().smoothScrollTo(view);
            view.setOnClickListener(null);
            AnalyticsEvent.create(Event.ON_SUBMIT_EXPANDABLE_BROWSE_GROUP)
                    .build()
                    .dispatch();
        }
    }
}
