/*
 * Binds a banner card whose title text serves as a fallback label for its image. bind() first
 * shows or hides the title depending on whether the node has one. It then starts an image load
 * whose callback changes the title's visibility again when the load ends. The image URL is the
 * node's background image, or its logo when the background is null or empty.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards;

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
import com.talnorix.app.utils.imageloader.ImageLoaderCallback;
import com.talnorix.app.utils.imageloader.JtImageLoader;

public class ImageOnlyBannerCard extends BaseCardViewHolder {

    @BindView(R.id.backgroundImage)
    ImageView backgroundImage;
    @BindView(R.id.title)
    TextView title;

    private ImageOnlyBannerCard(View itemView, CardListener cardListener) {
        super(itemView, cardListener);
    }

    /**
     * Inflates with the parent's layout params but does not attach the view to the parent. The
     * private constructor leaves this as the only way to build the card.
     */
    public static ImageOnlyBannerCard newInstance(ViewGroup viewGroup, CardListener cardListener) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.browse_card_image_only_banner, viewGroup, false);
        return new ImageOnlyBannerCard(v, cardListener);
    }

    @Override
    public void bind(BrowseNodeModel any, int i) {
        // Keeps the bound model in the inherited browseNode field.
        browseNode=any;
        if (any.getEntityData().getTitle() != null) {
            title.setVisibility(View.VISIBLE);
            Utils.setTextView(title,any.getEntityData().getTitle().getLocalizedText());
        }else{
            title.setVisibility(View.GONE);
        }
        // Clearing comes before the new load, so the view holds nothing from the previous bind
        // while the request is pending.
        JtImageLoader.clear(backgroundImage);
        String backgroundImageUrl = any.getEntityData().getBackgroundImage();
        if (TextUtils.isEmpty(backgroundImageUrl)) {
            backgroundImageUrl = any.getEntityData().getLogo();
        }
        // The callback runs after the load ends, so its visibility overrides the one set above. A
        // node with a title whose image loads ends with the title GONE. A failed load shows the
        // title view even for a node without a title.
        JtImageLoader.with(backgroundImage.getContext()).load(backgroundImageUrl).callback(new ImageLoaderCallback() {
            @Override
            public boolean onFail(Exception e) {
                title.setVisibility(View.VISIBLE);
                return false;
            }

            @Override
            public boolean onSuccess() {
                title.setVisibility(View.GONE);
                return false;
            }
        }).into(backgroundImage);
    }
}
