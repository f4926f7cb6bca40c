/*
 * Binds a browse item into a card that shows one image and no text, loading the entity's logo URL
 * into it. newInstance inflates the layout without attaching it, and bind runs for each item the
 * holder displays.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.BaseCardViewHolder;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.CardListener;
import com.talnorix.app.utils.imageloader.JtImageLoader;

public class VideoOnlyNoTextCard extends BaseCardViewHolder {
    @BindView(R.id.image)
    ImageView image;

    private VideoOnlyNoTextCard(View itemView, CardListener listener) {
        super(itemView, listener);
    }


    public static VideoOnlyNoTextCard newInstance(ViewGroup parent, CardListener listener) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.browse_card_video_only_no_text, parent, false);
        return new VideoOnlyNoTextCard(view,listener);
    }

    @Override
    public void bind(BrowseNodeModel currentItem, int currentPosition) {
        browseNode = currentItem;

        // clear is called on every bind before the new load, since the holder is reused for other
        // items. The URL is loaded without a transform call and without the background-image
        // fallback the medium cards use, so a null logo goes to load as is.
        JtImageLoader.clear(image);
        String logoUrl = browseNode.getEntityData().getLogo();
        JtImageLoader.with(image.getContext())
                .load(logoUrl)
                .into(image);
    }
}
