/*
 * Binds one browse group row whose header shows a title and a logo on the left, above the
 * horizontal card strip that the base class fills. newInstance inflates the row layout and passes
 * it to the private constructor. bind first lets the base class bind the cards, then fills the
 * header from the item's entity data. The header container is hidden only when the group has no
 * title and no usable image URL, so rows without header data take no space.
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
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.BaseGroupViewHolder;
import com.talnorix.app.model.LocalizedField;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;

import java.util.HashMap;

public class HorizontalScrollWithLeftTitleLogo extends BaseHorizontalScroll {

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.logo)
    ImageView logo;

    @BindView(R.id.header_container)
    View headerContainer;

    private HorizontalScrollWithLeftTitleLogo(View view, BaseGroupViewHolder.GroupViewHolderListener groupViewHolderListener) {
        super(view, groupViewHolderListener);
    }

    public static HorizontalScrollWithLeftTitleLogo newInstance(ViewGroup parent, BaseGroupViewHolder.GroupViewHolderListener groupViewHolderListener) {
        return new HorizontalScrollWithLeftTitleLogo(LayoutInflater.from(parent.getContext()).inflate(R.layout.browse_group_horizontal_scroll_with_left_title_log, parent, false), groupViewHolderListener);
    }

    @Override
    public void bind(BrowseNodeModel item, int groupBrowseNodeSize, BrowseNodeModel topLevelBrowseNode, HashMap<BrowseNodeModel, CardRecyclerViewAdapter> cardRecyclerViewAdapterHashMap, HashMap<BrowseNodeModel, CardViewPagerAdapter> cardViewPagerAdapterHashMap) {
        super.bind(item, groupBrowseNodeSize, topLevelBrowseNode, cardRecyclerViewAdapterHashMap, cardViewPagerAdapterHashMap);

        // A missing title clears the text to an empty string, so a reused row does not keep the
        // title of the group bound before it.
        LocalizedField itemTitle = item.getEntityData().getTitle();
        boolean isTitlePresent = itemTitle != null;
        if (isTitlePresent) {
            Utils.setTextView(title, item.getEntityData().getTitle().getLocalizedText());
        } else {
            title.setText("");
        }

        String logoUrl = item.getEntityData().getLogo();
        // A logo URL that is null or empty falls back to the background image. For example, logo
        // "" with a background image URL set loads the background URL into the logo view.
        if (TextUtils.isEmpty(logoUrl))
            logoUrl = item.getEntityData().getBackgroundImage();
        // The view is cleared through the loader before each new load because holders are reused
        // for other groups.
        JtImageLoader.clear(logo);
        JtImageLoader.with(this.logo.getContext()).load(logoUrl).into(logo);

        boolean isLogoPresent = !TextUtils.isEmpty(logoUrl);
        // The header shows if either part is present. With no title and both URLs empty it is
        // GONE; with a title only, or an image only, it is VISIBLE.
        headerContainer.setVisibility(isTitlePresent || isLogoPresent ? View.VISIBLE : View.GONE);

    }
}
