/*
 * Binds a browse item into the large card layout: title and subtitle text, a logo image, and a
 * right/end margin that depends on the holder's position. The constructor records the item view's
 * starting right and end margins. bind either replaces them with a fixed value or puts them back,
 * so the margin follows the item being shown rather than whatever the recycled view last
 * displayed. Holders can only be created through the static newInstance, since the constructor is
 * private.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.BaseCardViewHolder;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.CardListener;
import com.talnorix.app.utils.DisplayUtils;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;

public class ImageWithTwoTextLargeCard extends BaseCardViewHolder {
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.subtitle)
    public TextView subTitle;
    @BindView(R.id.logo)
    public ImageView logo;
    private View itemview;
    /**
     * Right and end margins as inflated, used to undo the position-dependent margin when the
     * holder is reused.
     */
    private int defaultRightMargin;
    private int defaultEndMargin;

    private ImageWithTwoTextLargeCard(View itemView, CardListener listener) {
        super(itemView, listener);
        this.itemview= itemView;
        // The layout params must be MarginLayoutParams; they come from the parent passed to
        // newInstance, and params without margins would make this cast throw ClassCastException.
        ViewGroup.MarginLayoutParams initialParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        this.defaultRightMargin = initialParams.rightMargin;
        this.defaultEndMargin = initialParams.getMarginEnd();
    }

    public static ImageWithTwoTextLargeCard newInstance(ViewGroup parent, CardListener listener) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.browse_card_image_with_two_text_large, parent, false);
        return new ImageWithTwoTextLargeCard(view, listener);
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

            if (subTitle.getVisibility() != View.VISIBLE) {
                subTitle.setVisibility(View.VISIBLE);
            }
        } else {
            subTitle.setVisibility(View.GONE);
        }

        // The logo URL is loaded as is, with no fallback to the background image as in the medium
        // cards.
        JtImageLoader.clear(logo);
        JtImageLoader.with(logo.getContext())
                .load(browseNode.getEntityData().getLogo())
                .transform(1)
                .into(logo);

        // When getAdapterPosition() equals currentPosition minus one, e.g. adapter position 4 with
        // currentPosition 5, the right and end margins become the pixel value convertDpToPixel
        // returns for 8; setLayoutParams makes the view lay out again with them.
        if (getAdapterPosition()==(currentPosition-1)) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemview.getLayoutParams();
            int paddingEnd = (int) DisplayUtils.convertDpToPixel(8);
            params.setMargins(params.leftMargin, params.topMargin, paddingEnd, params.bottomMargin);
            params.setMarginEnd(paddingEnd);
            itemview.setLayoutParams(params);

        } else {
            // Other positions restore the recorded defaults, and only when they differ, so a view
            // that took the position-dependent margin earlier doesn't carry it onto another item.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemview.getLayoutParams();
            if (params.rightMargin != defaultRightMargin || params.getMarginEnd() != defaultEndMargin) {
                params.setMargins(params.leftMargin, params.topMargin, defaultRightMargin, params.bottomMargin);
                params.setMarginEnd(defaultEndMargin);
                itemview.setLayoutParams(params);
            }
        }
    }
}
