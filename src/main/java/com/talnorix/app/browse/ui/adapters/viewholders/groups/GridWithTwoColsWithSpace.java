/*
 * Binds a browse group shown as a two-column grid of cards, with a title, a logo and a bottom
 * divider. bind sets the title, configures the inner RecyclerView the first time the holder is
 * used, and attaches a card adapter taken from getCardAdapter with the shared adapterMap, which is
 * keyed by group model. It then shows the bottom divider only on the last row and loads the logo,
 * falling back to the background image.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.BaseGroupViewHolder;
import com.talnorix.app.browse.ui.customviews.GroupGridRecyclerView;
import com.talnorix.app.browse.ui.itemdecorators.CompactGridItemDecoration;
import com.talnorix.app.utils.DisplayUtils;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;

import java.util.HashMap;

public class GridWithTwoColsWithSpace extends BaseGroupViewHolder {

    @BindView(R.id.title) public TextView title;
    @BindView(R.id.recycler_view) public GroupGridRecyclerView recyclerView;
    @BindView(R.id.divider_end) public View dividerBottom;
    @BindView(R.id.logo) ImageView logo;


    private GridWithTwoColsWithSpace(View view, GroupViewHolderListener groupViewHolderListener) {
        super(view, groupViewHolderListener);
    }


    public static GridWithTwoColsWithSpace newInstance(ViewGroup parent, GroupViewHolderListener viewHolderListener) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.browse_group_gride_with_two_cols, parent, false);
        return new GridWithTwoColsWithSpace(v, viewHolderListener);
    }

    @Override
    public void bind(BrowseNodeModel data, int size, BrowseNodeModel nextData, HashMap<BrowseNodeModel, CardRecyclerViewAdapter> adapterMap, HashMap<BrowseNodeModel, CardViewPagerAdapter> carouselAdapterMap) {
        if (data.getEntityData().getTitle() != null) {
            Utils.setTextView(title, data.getEntityData().getTitle().getLocalizedText());
        } else {
            // Setting empty text instead of leaving the title alone keeps a reused holder from
            // showing the title of its previous group.
            title.setText("");
        }
        // The layout manager doubles as a set-up-once flag. A reused holder already has one, so
        // the decoration is not added again; a second decoration would add its offsets on top of
        // the first.
        if (this.recyclerView.getLayoutManager() == null) {
            this.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            this.recyclerView.setNestedScrollingEnabled(false);
            this.recyclerView.setHasFixedSize(true);

            int spacing = (int) DisplayUtils.convertDpToPixel(12);
            // The column count passed to the decoration must match the GridLayoutManager's span
            // count of 2 for the spacing to line up with the cells.
            this.recyclerView.addItemDecoration(new CompactGridItemDecoration(spacing, 2));
        }

        // The adapter is set on every bind because a reused holder may now stand for a different
        // group, and so a different entry in adapterMap.
        CardRecyclerViewAdapter cardRecyclerViewAdapter = getCardAdapter(data, adapterMap, true);
        recyclerView.setAdapter(cardRecyclerViewAdapter);

        // size is the number of rows. With size 5, only the holder at position 4 shows the bottom
        // divider. The else branch hides it again when a holder that was last is reused at another
        // position.
        if (getAdapterPosition() == size - 1) {
            dividerBottom.setVisibility(View.VISIBLE);
        } else {
            dividerBottom.setVisibility(View.GONE);
        }
        // A null or empty logo URL falls back to the background image.
        String url = data.getEntityData().getLogo();
        if (TextUtils.isEmpty(url))
            url = data.getEntityData().getBackgroundImage();
        // The view is cleared before the new load so a recycled logo view drops the previous
        // group's image.
        JtImageLoader.clear(logo);

        JtImageLoader
                .with(logo.getContext()).load(url).into(logo);

    }
}
