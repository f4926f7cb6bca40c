/*
 * Binds a square half-width card with a title and a logo. newInstance forces the item to half the
 * parent's width on both sides. bind() stores the model, sets or clears the title, then clears the
 * logo view and loads the logo with no transform. Only the logo URL is read, and there is no
 * fallback image.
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

public class ImageOnlyMediumCardWithoutPadding extends BaseCardViewHolder {

    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.title)
    TextView title;

    private ImageOnlyMediumCardWithoutPadding(View itemView, CardListener cardListener) {
        super(itemView, cardListener);
    }

    public static ImageOnlyMediumCardWithoutPadding newInstance(ViewGroup viewGroup, CardListener cardListener) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.browse_card_image_only_medium_without_padding, viewGroup, false);
        // Integer division makes the item square at half the parent width: 1080 px gives 540 by
        // 540, and 1081 px also gives 540. An unmeasured parent with width 0 gives a 0 by 0 item.
        v.setLayoutParams(new ViewGroup.LayoutParams(viewGroup.getWidth() / 2, viewGroup.getWidth() / 2));
        return new ImageOnlyMediumCardWithoutPadding(v, cardListener);
    }

    @Override
    public void bind(BrowseNodeModel any, int i) {
        // Keeps the bound model in the inherited browseNode field.
        browseNode = any;
        // A null title clears the old text and leaves visibility alone.
        if (any.getEntityData().getTitle() != null)
            Utils.setTextView(title, any.getEntityData().getTitle().getLocalizedText());
        else
            title.setText(null);
        // The logo view is cleared before the new load, and the logo URL is passed on even when it
        // is null or empty.
        JtImageLoader.clear(logo);
        JtImageLoader.with(logo.getContext()).load(any.getEntityData().getLogo()).into(logo);
    }

}
