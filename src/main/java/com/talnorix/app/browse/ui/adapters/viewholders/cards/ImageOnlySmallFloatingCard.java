/*
 * Binds a small floating card with a title and a logo. The public view fields are filled by the
 * matching binding class. bind() stores the model, sets or clears the title, and clears the logo
 * view. It then starts a load with transform(1) only when the node has a logo.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.BaseCardViewHolder;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.CardListener;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;

public class ImageOnlySmallFloatingCard extends BaseCardViewHolder {

    @BindView(R.id.logo)
    public ImageView logo;
    @BindView(R.id.title)
    public TextView title;

    private ImageOnlySmallFloatingCard(View itemView, CardListener cardListener) {
        super(itemView, cardListener);
    }

    /**
     * The constructor is private, so this is the only way to build the card.
     */
    public static ImageOnlySmallFloatingCard newInstance(ViewGroup viewGroup, CardListener cardListener) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.browse_card_image_only_small_floating_card, viewGroup, false);
        return new ImageOnlySmallFloatingCard(v, cardListener);
    }

    @Override
    public void bind(BrowseNodeModel any, int i) {
        // Keeps the bound model in the inherited browseNode field.
        browseNode = any;
        // A null title clears the existing text.
        if (any.getEntityData().getTitle() != null) {
            Utils.setTextView(title,any.getEntityData().getTitle().getLocalizedText());
        } else {
            title.setText(null);
        }

        JtImageLoader.clear(logo);
        // A null logo skips the load, so the view stays cleared; an empty but non-null logo string
        // is still passed to the loader.
        if (any.getEntityData().getLogo() != null) {
            JtImageLoader.with(logo.getContext()).load(any.getEntityData().getLogo()).transform(1).into(logo);
        }

    }

}
