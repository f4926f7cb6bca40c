/*
 * Shows one large carousel image. The private constructor passes the layout, node and listener to
 * BaseCardView, and bind() then fills the bound background view using the node and context
 * inherited from that base. The image URL is the node's background image, or its logo when the
 * background is null or empty.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.BaseCardView;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.CardListener;
import com.talnorix.app.utils.imageloader.JtImageLoader;

public class CarouselImageOnlyLargeCard extends BaseCardView {

    @BindView(R.id.background_image)
    ImageView backgroundImage;

    private CarouselImageOnlyLargeCard(BrowseNodeModel cardBrowseNode, ViewGroup viewGroup, CardListener cardListener) {
        super(viewGroup, cardBrowseNode, cardListener, R.layout.browse_card_carousel_image_only_large);

    }

    /**
     * The constructor is private, so this factory is the only way to create the card.
     */
    public static CarouselImageOnlyLargeCard newInstance(BrowseNodeModel cardBrowseNode, ViewGroup viewGroup, CardListener cardListener) {
        return new CarouselImageOnlyLargeCard(cardBrowseNode, viewGroup, cardListener);
    }

    @Override
    public void bind() {
        // The view is cleared before a URL is chosen and before the new load starts.
        JtImageLoader.clear(backgroundImage);
        String backgroundImageUrl = cardBrowseNode.getEntityData().getBackgroundImage();
        // TextUtils.isEmpty treats null and "" alike, so either falls back to the logo, and the
        // logo is used even when it is empty too.
        if (TextUtils.isEmpty(backgroundImageUrl)) {
            backgroundImageUrl = cardBrowseNode.getEntityData().getLogo();
        }
        // Uses the inherited context field, not the view's own context.
        JtImageLoader.with(context).load(backgroundImageUrl).transform(1).into(backgroundImage);
    }

}
