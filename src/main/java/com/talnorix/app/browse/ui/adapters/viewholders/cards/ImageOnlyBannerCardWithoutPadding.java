/*
 * Binds a full-width banner card with a title and one image, and no load callback. newInstance
 * sizes the item as a strip one third as tall as the parent is wide. bind() sets or clears the
 * title text and loads the background image, falling back to the logo when the background is null
 * or empty.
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

public class ImageOnlyBannerCardWithoutPadding extends BaseCardViewHolder {

    @BindView(R.id.backgroundImage)
    ImageView backgroundImage;
    @BindView(R.id.title)
    TextView title;

    private ImageOnlyBannerCardWithoutPadding(View itemView, CardListener cardListener) {
        super(itemView, cardListener);
    }

    public static ImageOnlyBannerCardWithoutPadding newInstance(ViewGroup viewGroup, CardListener cardListener) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.browse_card_image_only_banner_without_padding, viewGroup, false);
        // Uses the parent's current width, so a 1080 px wide parent gives a 1080 by 360 item,
        // since 1080 / 3 = 360. If the parent has not been laid out yet, its width is 0 and so is
        // the item's size.
        v.setLayoutParams(new ViewGroup.LayoutParams(viewGroup.getWidth(), viewGroup.getWidth() / 3));
        return new ImageOnlyBannerCardWithoutPadding(v, cardListener);
    }

    @Override
    public void bind(BrowseNodeModel any, int i) {
        // Keeps the bound model in the inherited browseNode field.
        browseNode = any;
        // A null title clears the old text; visibility is never changed here.
        if (any.getEntityData().getTitle() != null)
            Utils.setTextView(title, any.getEntityData().getTitle().getLocalizedText());
        else
            title.setText(null);
        // The view is cleared before the fallback URL is chosen and loaded.
        JtImageLoader.clear(backgroundImage);
        String backgroundImageUrl = any.getEntityData().getBackgroundImage();
        if (TextUtils.isEmpty(backgroundImageUrl)) {
            backgroundImageUrl = any.getEntityData().getLogo();
        }
        // Unlike the carousel card, no transform is requested and no callback is attached.
        JtImageLoader.with(backgroundImage.getContext()).load(backgroundImageUrl).into(backgroundImage);
    }
}
