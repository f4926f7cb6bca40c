/*
 * Binds a medium card made of a title and a logo image. newInstance inflates the layout without
 * attaching it to the parent. bind() stores the model, sets or clears the title, then clears the
 * logo view and loads the node's logo with transform(1). Only the logo is shown; a background
 * image in the entity data is not read.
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

public class ImageOnlyMediumCard extends BaseCardViewHolder {

    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.title)
    TextView title;

    private ImageOnlyMediumCard(View itemView, CardListener cardListener) {
        super(itemView, cardListener);
    }

    /**
     * The constructor is private, so this is the only way to build the card; the parent is used
     * only for its context and layout params.
     */
    public static ImageOnlyMediumCard newInstance(ViewGroup viewGroup, CardListener cardListener) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.browse_card_image_only_medium, viewGroup, false);
        return new ImageOnlyMediumCard(v, cardListener);
    }

    @Override
    public void bind(BrowseNodeModel any, int i) {
        // Keeps the bound model in the inherited browseNode field.
        browseNode = any;
        // The title text is set from the title, or cleared when there is none. Visibility is never touched here.
        if (any.getEntityData().getTitle() != null) {
            Utils.setTextView(title,any.getEntityData().getTitle().getLocalizedText());
        } else {
            title.setText(null);
        }
        // Clears the logo view first, so a node whose load fails does not keep the image from an
        // earlier bind.
        JtImageLoader.clear(logo);
        // No fallback is applied; a null or empty logo is passed to the loader as it is.
        JtImageLoader.with(logo.getContext()).load(any.getEntityData().getLogo())
                .transform(1).into(logo);
    }

}
