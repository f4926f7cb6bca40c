/*
 * Renders a browse card in the bordered medium layout, reusing the title, subTitle and logo views
 * declared by ImageWithTwoTextMediumCard. newInstance inflates that layout without attaching it to
 * the parent and passes it to the constructor, and the adapter then calls bind for each item. bind
 * replaces the parent's bind entirely instead of extending it, so changes to the parent's bind do
 * not reach this card.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.CardListener;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;

public class ImageWithTwoTextBorderMediumCard extends ImageWithTwoTextMediumCard {

    public ImageWithTwoTextBorderMediumCard(View itemView, CardListener listener) {
        super(itemView, listener);
    }

    public static ImageWithTwoTextBorderMediumCard newInstance(ViewGroup parent, CardListener listener) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.browse_card_image_with_two_text_border_medium, parent, false);
        return new ImageWithTwoTextBorderMediumCard(view, listener);
    }

    /**
     * Unlike the parent, the subtitle goes through setHtmlTextView rather than setTextView, and
     * the image load uses transform 0 instead of 1.
     */
    @Override
    public void bind(BrowseNodeModel currentItem, int currentPosition) {
        browseNode = currentItem;
        // A null title clears the title view.
        if (browseNode.getEntityData().getTitle() != null) {
            Utils.setTextView(title, browseNode.getEntityData().getTitle().getLocalizedText());
        } else {
            title.setText(null);
        }
        String logoUrl = browseNode.getEntityData().getLogo();

        // A null or empty logo falls back to the background image; with logo "" and background
        // "b.png", b.png is loaded.
        if (TextUtils.isEmpty(logoUrl)) {
            logoUrl = browseNode.getEntityData().getBackgroundImage();
        }

        JtImageLoader.clear(logo);
        JtImageLoader.with(logo.getContext())
                .load(logoUrl)
                .transform(0)
                .into(logo);

        // A null subtext hides the subtitle with GONE, so each bind sets visibility explicitly for
        // a reused holder.
        if (browseNode.getEntityData().getSubtext() != null) {
            subTitle.setVisibility(View.VISIBLE);
            Utils.setHtmlTextView(subTitle, browseNode.getEntityData().getSubtext().getLocalizedText());
        } else {
            subTitle.setVisibility(View.GONE);
        }


    }

}
