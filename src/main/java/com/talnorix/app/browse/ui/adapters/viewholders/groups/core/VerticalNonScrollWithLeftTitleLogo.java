/*
 * Row holder for a vertical, non-scrolling group with a title and a logo on its left. newInstance
 * inflates the layout and builds the holder. bind lets the base class bind the group first, then
 * fills the title and loads the logo, falling back to the background image.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups.core;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.BaseVerticalNonScroll;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;

import java.util.HashMap;

/**
 * A No-scroll group holder class with icon and name on left side
 */
public class VerticalNonScrollWithLeftTitleLogo extends BaseVerticalNonScroll {
    /**
     * Set by the generated view binding, so it is package-visible rather than private.
     */
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.title)
    public TextView title;

    /**
     * Private, so newInstance is the only way to build one with the right layout.
     */
    private VerticalNonScrollWithLeftTitleLogo(View view, BaseGroupViewHolder.GroupViewHolderListener groupViewHolderListener) {
        super(view, groupViewHolderListener);
    }

    public static VerticalNonScrollWithLeftTitleLogo newInstance(ViewGroup parent, BaseGroupViewHolder.GroupViewHolderListener groupViewHolderListener) {
        // The view is inflated against parent for its layout params but not attached, since the
        // RecyclerView attaches item views itself.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.browse_group_vertical_non_scroll_with_left_title_logo, parent, false);
        return new VerticalNonScrollWithLeftTitleLogo(view, groupViewHolderListener);
    }

    @Override
    public void bind(BrowseNodeModel groupModel, int position, BrowseNodeModel parentModel, HashMap<BrowseNodeModel, CardRecyclerViewAdapter> cardAdapterHashMap, HashMap<BrowseNodeModel, CardViewPagerAdapter> cardViewPagerAdapterHashMap) {
        // The base bind runs first; the title and logo below are then set on top of it.
        super.bind(groupModel, position, parentModel, cardAdapterHashMap, cardViewPagerAdapterHashMap);
        if (groupModel.getEntityData().getTitle() != null) {
            Utils.setTextView(title, groupModel.getEntityData().getTitle().getLocalizedText());
        } else {
            // The title is blanked explicitly so a recycled row does not keep the previous group's
            // title.
            title.setText("");
        }
        String logoUrl = groupModel.getEntityData().getLogo();
        // If the logo URL is null or empty, the background image URL is used instead; if both are
        // empty, the load still runs with that empty value.
        if (TextUtils.isEmpty(logoUrl)) {
            logoUrl = groupModel.getEntityData().getBackgroundImage();
        }
        // The image view is cleared before every load because the same view is reused across
        // groups.
        JtImageLoader.clear(logo);
        JtImageLoader.with(logo.getContext()).load(logoUrl).into(logo);
    }
}
