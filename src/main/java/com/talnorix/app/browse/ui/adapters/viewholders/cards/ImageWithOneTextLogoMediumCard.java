/*
 * Binds a medium card with a text line, a logo and a background image, all in public fields filled
 * by the matching binding class. bind() stores the model and writes the subtext as HTML into the
 * title view when the node has both a title and a subtext. It then clears and reloads the logo and
 * the background image, each with transform(0).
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

public class ImageWithOneTextLogoMediumCard extends BaseCardViewHolder {

    @BindView(R.id.logo)
    public ImageView logo;
    @BindView(R.id.background_image)
    public ImageView backgroundImage;
    @BindView(R.id.title)
    public TextView title;
    private View itemview;

    private ImageWithOneTextLogoMediumCard(View itemView, CardListener cardListener) {
        super(itemView, cardListener);
        // Keeps the inflated item view in its own field.
        this.itemview = itemView;
    }

    public static ImageWithOneTextLogoMediumCard newInstance(ViewGroup viewGroup, CardListener cardListener) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.browse_card_image_with_single_text_logo_medium_card, viewGroup, false);
        return new ImageWithOneTextLogoMediumCard(v, cardListener);
    }

    @Override
    public void bind(BrowseNodeModel any, int i) {
        // Keeps the bound model in the inherited browseNode field.
        browseNode = any;
        // Needs both a title and a subtext, yet it is the subtext's localized text that appears in
        // the title view.
        if (any.getEntityData().getTitle() != null && any.getEntityData().getSubtext() != null) {
            Utils.setHtmlTextView(title,any.getEntityData().getSubtext().getLocalizedText());
        }

        // Each image view is cleared just before its own load; the two loads are independent of
        // each other.
        JtImageLoader.clear(logo);
        JtImageLoader.with(logo.getContext()).load(any.getEntityData().getLogo()).transform(0).into(logo);

        JtImageLoader.clear(backgroundImage);
        // The background URL is passed as it is, with no fallback to the logo.
        JtImageLoader.with(backgroundImage.getContext()).load(any.getEntityData().getBackgroundImage()).transform(0).into(backgroundImage);
    }

}
