/*
 * Renders the parts shared by every delivery card in the list: an optional group header, a strip
 * of product thumbnails, and one row per downloadable document with an optional tooltip. The
 * adapter calls bind with the whole list, and the holder finds its own item through
 * getAdapterPosition so that it can compare it with the previous item. Clicks on the card, on
 * document titles and on tooltip icons are all sent to the DeliveryDetailsListener given to the
 * constructor. Subclasses override bind, call this version first, and then fill in their own
 * views.
 */
package com.talnorix.app.deliveries.all.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.databinding.InvoiceDownloadSectionBinding;
import com.talnorix.app.deliveries.model.Delivery;
import com.talnorix.app.deliveries.model.DeliveryItem;
import com.talnorix.app.deliveries.model.DownloadDocumentDetails;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.utils.DisplayUtils;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.util.List;

abstract class BaseDeliveryDetailsViewHolder extends ImpressionRecyclerView.ImpViewHolder {
    @BindView(R.id.header)
    ViewGroup header;
    @BindView(R.id.icon_group)
    AppCompatImageView groupIcon;
    @BindView(R.id.group_title)
    TextView groupTitle;
    @BindView(R.id.clickable_card)
    ViewGroup clickableCard;
    @BindView(R.id.product_images)
    LinearLayout productImagesContainer;
    @BindView(R.id.download_document_section)
    LinearLayout downloadDocumentSection;
    /**
     * Receives every click from this holder. Subclasses use it too, for example for feedback
     * clicks.
     */
    protected DeliveryDetailsListener listener;
    /**
     * Caps the thumbnails at 3. Any items beyond that are summarised by a single count label.
     */
    private final int MAX_PRODUCTS_TO_SHOW = 3;

    public BaseDeliveryDetailsViewHolder(View itemView, DeliveryDetailsListener listener) {
        super(itemView);
        this.listener = listener;
    }

    /**
     * Rebuilds the document section from scratch on each bind, inflating one row per entry of
     * getDocumentsInfo(). An empty list leaves the section with no children.
     */
    private void setUpDocumentDownloadSection(Delivery delivery) {
        // Holders are recycled, so rows from the delivery bound earlier must be cleared, or they
        // would pile up.
        downloadDocumentSection.removeAllViews();
        for (DownloadDocumentDetails details : delivery.getDocumentsInfo()) {
            InvoiceDownloadSectionBinding invoiceDownloadSectionBinding = InvoiceDownloadSectionBinding.inflate(LayoutInflater.from(downloadDocumentSection.getContext()));
            invoiceDownloadSectionBinding.tvTitle.setText(details.getDisplayTitle());
            // The tooltip icon appears only when there is description text. The listener is
            // attached only in that case, so a hidden icon carries no listener set during this
            // bind.
            if (details.getTooltipDescription().isEmpty()) {
                invoiceDownloadSectionBinding.ivToolTipIcon.setVisibility(View.GONE);
            } else {
                invoiceDownloadSectionBinding.ivToolTipIcon.setVisibility(View.VISIBLE);

                invoiceDownloadSectionBinding.ivToolTipIcon.setOnClickListener((view1) -> {
                    showTooltip(view1, details.getToolTipTitle(), details.getTooltipDescription());
                });
            }
            // The lambda captures this delivery and these document details. A tap on the title
            // reports the exact document whose row was tapped.
            invoiceDownloadSectionBinding.tvTitle.setOnClickListener((view) -> {
                listener.onDocumentDownloadClick(delivery, details);
            });
            downloadDocumentSection.addView(invoiceDownloadSectionBinding.getRoot());
        }
    }

    /**
     * Inflates the tooltip layout with no parent, fills in the title and description, and shows it
     * in a focusable PopupWindow sized to its content.
     */
    private void showTooltip(View view, String tooltipTitle, String tooltipDescription) {
        LayoutInflater layoutInflater = LayoutInflater.from(view.getContext());
        View popUpView = layoutInflater.inflate(R.layout.tool_tip_section, null);
        TextView tvToolTipDetails = popUpView.findViewById(R.id.tv_tool_tip_details);
        TextView tvToolTipTitle = popUpView.findViewById(R.id.tv_tool_tip_title);
        tvToolTipDetails.setText(tooltipDescription);
        tvToolTipTitle.setText(tooltipTitle);
        PopupWindow popupWindow = new PopupWindow(popUpView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        // The popup is anchored below the icon, with no horizontal shift and a vertical offset of
        // 20 pixels.
        popupWindow.showAsDropDown(view, 0, 20);
    }

    @OnClick(R.id.clickable_card)
    public void onCardClick() {
        // Reports only the adapter position. The listener must resolve the delivery from its own
        // copy of the list.
        listener.onDeliveryDetailsClick(getAdapterPosition());
    }

    /**
     * The whole list is passed in rather than one item, because the header rule needs the item
     * before this one.
     */
    public void bind(List<Delivery> deliveries) {
        Delivery delivery = deliveries.get(getAdapterPosition());
        String status = delivery.getDeliveryGroupStatus();

        setUpDocumentDownloadSection(delivery);
        // Hidden first and then shown only when needed, so a recycled holder does not keep a
        // header from its earlier item. For statuses [Upcoming, Upcoming, Completed], headers
        // appear at positions 0 and 2.
        header.setVisibility(View.GONE);
        if (getAdapterPosition() == 0) {
            header.setVisibility(View.VISIBLE);
        } else if (!deliveries.get(getAdapterPosition() - 1).getDeliveryGroupStatus().equals(status)) {
            header.setVisibility(View.VISIBLE);
        }

        productImagesContainer.removeAllViews();
        List<DeliveryItem> deliveryItems = delivery.getDeliveryItemList();
        int size = deliveryItems.size();
        for (int i = 0; i < size; i++) {
            // Index 3 is the stopping point. With 5 items, indices 0 to 2 become images, and at
            // index 3 the label "+2" is added and the loop breaks. With exactly 3 items the loop
            // ends before index 3, so no label is added.
            if (i != MAX_PRODUCTS_TO_SHOW) {
                ImageView imageView = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.small_bordered_image_view, productImagesContainer,
                        false);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                // Leaves an 8 dp gap to the right of each thumbnail, converted to pixels because
                // setMargins takes pixels.
                params.setMargins(0, 0, (int) DisplayUtils.convertDpToPixel(8f), 0);
                productImagesContainer.addView(imageView, i);

                String url = deliveryItems.get(i).getMainImageUrl();
                // An empty or null URL leaves the inflated image view without a loaded picture.
                if (!TextUtils.isEmpty(url)) JtImageLoader.with(getContext()).load(url).into(imageView);
            } else {
                if (size > MAX_PRODUCTS_TO_SHOW) {
                    TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.small_text, productImagesContainer, false);
                    productImagesContainer.addView(textView);
                    // The extra count is prefixed with "+", inserted into the _no_products string,
                    // and lower-cased as a whole.
                    textView.setText(MessagesManager.getString(R.string._no_products, new Object[]{"+" + (size - MAX_PRODUCTS_TO_SHOW)}).toLowerCase());
                }
                break;
            }
        }
    }
}
