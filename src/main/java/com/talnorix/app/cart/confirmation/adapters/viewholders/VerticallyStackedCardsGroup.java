/*
 * Row holder for a vertically stacked cards group that shows only the group's localized title.
 * Instances come from newInstance, which inflates the layout, and bind then fills the title from
 * the model's entity data.
 */
package com.talnorix.app.cart.confirmation.adapters.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoMediumTextView;

public class VerticallyStackedCardsGroup extends ImpressionRecyclerView.ImpViewHolder {

    @BindView(R.id.title)
    RobotoMediumTextView title;

    /**
     * Private so holders are built only through newInstance, which supplies the inflated layout.
     */
    private VerticallyStackedCardsGroup(View v) {
        super(v);
    }

    public static VerticallyStackedCardsGroup newInstance(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row view itself; attaching here
        // would add it twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.browse_group_vertically_stacked_cards, parent, false);
        return new VerticallyStackedCardsGroup(view);
    }

    public void bind(BrowseNodeModel browseNodeModel) {
        // Assumes getEntityData() is non-null for every model passed in.
        Utils.setTextView(title, browseNodeModel.getEntityData().getLocalizedTitle());
    }

}
