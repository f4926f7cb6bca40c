/*
 * Shows a bordered medium card with an offer area whose content depends on an offer type fixed
 * when the holder is created. newInstance inflates the bordered layout, makes its offer holder
 * visible and inflates one of two small offer layouts into it. The constructor stores the type,
 * and bind uses it to choose which texts and images appear. bind replaces the inherited bind,
 * using the inherited title, subTitle and logo views alongside the four offer views.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.CardListener;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ImageWithTwoTextOfferMediumCard extends ImageWithTwoTextBorderMediumCard {

    @BindView(R.id.offer_holder)
    FrameLayout offerHolder;

    @BindView(R.id.offer_logo)
    ImageView offerLogo;

    @BindView(R.id.offer_label)
    TextView offerLabel;

    @BindView(R.id.offer_title)
    TextView offerTitle;

    /**
     * Set once in the constructor, so a holder keeps the offer layout inflated for its type for
     * every item it binds.
     */
    private int offerType;

    /**
     * Source-only int constants for offerType; since plain ints are accepted, values other than 1
     * and 2 compile and fall into the else branches.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int PRICE_CUT = 1;
        int SUBTOTAL_DISCOUNT = 2;
    }

    private ImageWithTwoTextOfferMediumCard(View itemView, CardListener listener, int offerType) {
        super(itemView, listener);
        this.offerType = offerType;
    }

    public static ImageWithTwoTextOfferMediumCard newInstance(ViewGroup parent, CardListener listener, int offerType) {
        Context context = parent.getContext();
        View layout = LayoutInflater.from(context).inflate(R.layout.browse_card_image_with_two_text_border_medium, parent, false);

        FrameLayout frameLayout = (FrameLayout) layout.findViewById(R.id.offer_holder);
        frameLayout.setVisibility(View.VISIBLE);

        // Only PRICE_CUT gets the price-cut layout; any other value, e.g. 3, inflates the subtotal
        // layout. Passing true adds the inflated view as a child of frameLayout.
        if (offerType == Type.PRICE_CUT) {
        LayoutInflater.from(layout.getContext()).inflate(R.layout.price_cut_offer_small, frameLayout, true);
        }else {
            LayoutInflater.from(layout.getContext()).inflate(R.layout.subtotal_offers_view_small, frameLayout, true);
        }

        return new ImageWithTwoTextOfferMediumCard(layout, listener, offerType);
    }

    @Override
    public void bind(BrowseNodeModel currentItem, int currentPosition) {
        browseNode = currentItem;
        if (browseNode.getEntityData().getTitle() != null) {
            Utils.setTextView(title, browseNode.getEntityData().getTitle().getLocalizedText());
        } else {
            title.setText(null);
        }

        // The main image always uses the background image here, while the entity's logo goes to
        // offerLogo below.
        JtImageLoader.clear(logo);
        JtImageLoader.with(logo.getContext())
                .load(browseNode.getEntityData().getBackgroundImage())
                .transform(0)
                .into(logo);

        // The subtitle appears only for SUBTOTAL_DISCOUNT with a non-null subtext; price-cut cards
        // show their subtext inside the offer area instead.
        if (browseNode.getEntityData().getSubtext() != null && offerType == Type.SUBTOTAL_DISCOUNT) {
            subTitle.setVisibility(View.VISIBLE);
            Utils.setHtmlTextView(subTitle, browseNode.getEntityData().getSubtext().getLocalizedText());
        } else {
            subTitle.setVisibility(View.GONE);
        }

        // An empty description hides the offer area only for PRICE_CUT, using INVISIBLE so the
        // card keeps its size, and the offer views then keep what an earlier item set. With type 3
        // and an empty description the area stays visible and offerTitle takes the subtext branch.
        if (TextUtils.isEmpty(browseNode.getEntityData().getDescription()) && offerType == Type.PRICE_CUT) {
            offerHolder.setVisibility(View.INVISIBLE);
        } else {
            offerHolder.setVisibility(View.VISIBLE);
            // Subtotal offers use the description as plain text. Price cuts use the subtext as
            // HTML and clear offerTitle when the subtext is null.
            if (offerType == Type.SUBTOTAL_DISCOUNT){
                offerTitle.setText(browseNode.getEntityData().getDescription());
            }else {
                if (browseNode.getEntityData().getSubtext()!= null){
                    Utils.setHtmlTextView(offerTitle, browseNode.getEntityData().getSubtext().getLocalizedText());
                }else {
                    offerTitle.setText(null);
                }
            }

            // A null or empty label removes offerLabel from the layout with GONE.
            if (TextUtils.isEmpty(browseNode.getEntityData().getLocalizedLabel())) {
                offerLabel.setVisibility(View.GONE);
            } else {
                offerLabel.setVisibility(View.VISIBLE);
                offerLabel.setText(browseNode.getEntityData().getLocalizedLabel());
            }

            // offerLogo is cleared before the empty check, so the clear happens whether or not a
            // new logo is loaded.
            JtImageLoader.clear(offerLogo);
            if (TextUtils.isEmpty(browseNode.getEntityData().getLogo())){
                offerLogo.setVisibility(View.GONE);
            }else {
                offerLogo.setVisibility(View.VISIBLE);
                JtImageLoader.with(offerLogo.getContext())
                        .load(browseNode.getEntityData().getLogo())
                        .transform(0)
                        .into(offerLogo);
            }
        }

    }

}
