/*
 * Binds a banner card with a title over a background image. newInstance inflates the layout
 * without attaching it. bind() stores the model and renders the title through setHtmlTextView, or
 * clears it when there is none. It then clears the image view and loads the background image,
 * falling back to the logo when the background is null or empty. No transform or callback is
 * applied to the load.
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
import com.talnorix.app.utils.imageloader.JtImageLoader;

public class ImageWithOneLeftTextBannerCard extends BaseCardViewHolder {

    @BindView(R.id.backgroundImage)
    ImageView backgroundImage;
    @BindView(R.id.title)
    TextView title;


    private ImageWithOneLeftTextBannerCard(View itemView, CardListener cardListener) {
        super(itemView, cardListener);
    }

    /**
     * The constructor is private, so this is the only way to build the card.
     */
    public static ImageWithOneLeftTextBannerCard newInstance(ViewGroup viewGroup, CardListener cardListener) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.browse_card_image_with_one_left_text_banner, viewGroup, false);
        return new ImageWithOneLeftTextBannerCard(v, cardListener);
    }

    @Override
    public void bind(BrowseNodeModel any, int i) {
        // Keeps the bound model in the inherited browseNode field.
        browseNode = any;
        if (any.getEntityData().getTitle() != null) {
            // Uses setHtmlTextView where the other cards use setTextView. A null title clears the
            // old text.
            Utils.setHtmlTextView(title, any.getEntityData().getTitle().getLocalizedText());
        } else {
            title.setText(null);
        }
        // The view is cleared before the fallback URL is picked and loaded.
        JtImageLoader.clear(backgroundImage);
        String backgroundImageUrl = any.getEntityData().getBackgroundImage();
        // TextUtils.isEmpty covers both null and "", so either one switches to the logo URL.
        if (TextUtils.isEmpty(backgroundImageUrl)) {
            backgroundImageUrl = any.getEntityData().getLogo();
        }
        JtImageLoader.with(backgroundImage.getContext()).load(backgroundImageUrl).into(backgroundImage);
    }
}
