/*
 * Binds a browse item into a box with a single text view showing the item's title. Holders are
 * created only through newInstance, since the constructor is private.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.BaseCardViewHolder;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.CardListener;
import com.talnorix.app.utils.Utils;

public class MoreCardViewHolder extends BaseCardViewHolder {
    @BindView(R.id.more_text)
    public TextView title;

    private MoreCardViewHolder(View itemView, CardListener listener) {
        super(itemView, listener);
    }

    public static MoreCardViewHolder newInstance(ViewGroup parent, CardListener listener) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_more_box, parent, false);
        return new MoreCardViewHolder(view, listener);
    }

    @Override
    public void bind(BrowseNodeModel currentItem, int currentPosition) {
        browseNode = currentItem;
        // Requires a non-null title: getTitle() is dereferenced directly, so a missing title
        // throws NullPointerException.
        Utils.setTextView(title, browseNode.getEntityData().getTitle().getLocalizedText());
    }
}
