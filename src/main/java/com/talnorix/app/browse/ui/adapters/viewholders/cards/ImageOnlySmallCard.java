/*
 * Binds a small card with a title and a logo image. newInstance inflates the small layout without
 * attaching it to the parent. bind() stores the model, sets or clears the title, then clears the
 * logo view and loads the node's logo with transform(1). Only the logo URL is used; a background
 * image is not read, and there is no fallback URL.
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

public class ImageOnlySmallCard extends BaseCardViewHolder {

    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.title)
    TextView title;

    private ImageOnlySmallCard(View itemView, CardListener cardListener) {
        super(itemView, cardListener);
    }

    /**
     * The constructor is private, so this factory is the only way to create the card.
     */
    public static ImageOnlySmallCard newInstance(ViewGroup viewGroup, CardListener cardListener) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.browse_card_image_only_small, viewGroup, false);
        return new ImageOnlySmallCard(v, cardListener);
    }

    @Override
    public void bind(BrowseNodeModel any, int i) {
        // Keeps the bound model in the inherited browseNode field.
        browseNode = any;
        // A null title clears the existing text; visibility is left as it is.
        if (any.getEntityData().getTitle() != null) {
            Utils.setTextView(title,any.getEntityData().getTitle().getLocalizedText());
        } else {
            title.setText(null);
        }

        // Clearing before loading means a failed or empty load leaves the view empty instead of
        // showing the previous node's logo.
        JtImageLoader.clear(logo);
        JtImageLoader.with(logo.getContext()).load(any.getEntityData().getLogo()).transform(1).into(logo);
    }

}
