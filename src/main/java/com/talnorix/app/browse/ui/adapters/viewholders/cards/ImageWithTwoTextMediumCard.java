/*
 * Binds a browse item into the medium card layout: a title, an optional plain-text subtitle and an
 * image. newInstance inflates the layout and passes it with the listener to the constructor, and
 * bind then fills the views from the item's entity data each time the holder is reused.
 * ImageWithTwoTextBorderMediumCard extends this class to reuse its three view fields with its own
 * layout and bind.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards;

import android.content.Context;
import android.text.TextUtils;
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

public class ImageWithTwoTextMediumCard extends BaseCardViewHolder {
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.subtitle)
    public TextView subTitle;
    @BindView(R.id.logo)
    public ImageView logo;

    /**
     * Public so that subclasses such as ImageWithTwoTextBorderMediumCard can pass in their own
     * inflated layout.
     */
    public ImageWithTwoTextMediumCard(View itemView, CardListener listener){
        super(itemView, listener);

    }

    public static ImageWithTwoTextMediumCard newInstance(ViewGroup parent, CardListener listener) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.browse_card_image_with_two_text_medium, parent, false);
        return new ImageWithTwoTextMediumCard(view, listener);
    }

    @Override
    public void bind(BrowseNodeModel currentItem, int currentPosition) {
        browseNode = currentItem;
        if (browseNode.getEntityData().getTitle() != null) {
            Utils.setTextView(title, browseNode.getEntityData().getTitle().getLocalizedText());
        } else {
            title.setText(null);
        }

        if (browseNode.getEntityData().getSubtext() != null) {
            String subTitleText = browseNode.getEntityData().getSubtext().getLocalizedText();
            Utils.setTextView(subTitle, subTitleText);

            // A null subtext hides the subtitle with GONE, so a reused holder has to make it
            // visible again when the next item has one.
            if (subTitle.getVisibility() != View.VISIBLE) {
                subTitle.setVisibility(View.VISIBLE);
            }
        } else {
            subTitle.setVisibility(View.GONE);
        }

        String logoUrl = browseNode.getEntityData().getLogo();

        // A null or empty logo URL falls back to the background image, the same rule as the
        // bordered card, but here the load uses transform 1.
        if (TextUtils.isEmpty(logoUrl)) {
            logoUrl = browseNode.getEntityData().getBackgroundImage();
        }

        JtImageLoader.clear(logo);
        JtImageLoader.with(logo.getContext())
                .load(logoUrl)
                .transform(1)
                .into(logo);

    }

}
