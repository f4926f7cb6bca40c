/*
 * Binds a large floating card with a title and a logo, held in public fields filled by the
 * matching binding class. bind() stores the model, sets or clears the title text, then clears the
 * logo view and loads the node's logo with transform(1). The logo URL is loaded as it is, with no
 * null check or fallback.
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

public class ImageWithSingleTextLargeFloatingCard extends BaseCardViewHolder {

    @BindView(R.id.logo)
    public ImageView logo;
    @BindView(R.id.title)
    public TextView title;
    /**
     * Keeps the inflated item view in its own field.
     */
    private View itemview;

    private ImageWithSingleTextLargeFloatingCard(View itemView, CardListener cardListener) {
        super(itemView, cardListener);
        this.itemview = itemView;
    }

    /**
     * The constructor is private, so this factory is the only way to create the card.
     */
    public static ImageWithSingleTextLargeFloatingCard newInstance(ViewGroup viewGroup, CardListener cardListener) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.browse_card_image_with_single_text_large_floating_card, viewGroup, false);
        return new ImageWithSingleTextLargeFloatingCard(v, cardListener);
    }

    @Override
    public void bind(BrowseNodeModel any, int i) {
        // Keeps the bound model in the inherited browseNode field.
        browseNode = any;
        // A null title clears the existing text, and visibility is never changed.
        if (any.getEntityData().getTitle() != null) {
            Utils.setTextView(title, any.getEntityData().getTitle().getLocalizedText());
        } else {
            title.setText(null);
        }

        // Clearing first means that a failed load leaves the view empty, not showing the previous
        // node's logo.
        JtImageLoader.clear(logo);
        JtImageLoader.with(logo.getContext()).load(any.getEntityData().getLogo()).transform(1).into(logo);
    }
}
