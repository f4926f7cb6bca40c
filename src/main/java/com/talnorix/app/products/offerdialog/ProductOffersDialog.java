/*
 * Shows one offer in a modal: its title, its logo and an offer-specific view that the offer builds
 * into the holder layout. The offer, a listener for that view and the context are fixed at
 * construction. The presenter is built from the same offer. It logs a load event when it is
 * created and a close event when the close button is tapped, after which the dialog dismisses
 * itself.
 */
package com.talnorix.app.products.offerdialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.core.mvp.view.MvpDialog;
import com.talnorix.app.products.details.OfferDialogListener;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.utils.imageloader.JtImageLoader;

public class ProductOffersDialog extends MvpDialog<ProductOffersDialogPresenter> implements ProductOffersDialogView {

    @BindView(R.id.offer_logo)
    ImageView offerLogo;
    @BindView(R.id.offer_title)
    TextView offerTitle;
    @BindView(R.id.view_holder)
    ConstraintLayout viewHolder;
    private Offer offer;
    private OfferDialogListener listener;
    /**
     * Kept so that onViewAttached can pass it to the offer when the offer builds its dialog view.
     */
    private Context context;

    public ProductOffersDialog(Context context, Offer offer, OfferDialogListener listener) {
        super(context);
        this.context = context;
        this.offer = offer;
        this.listener = listener;
    }

    @OnClick(R.id.close)
    public void onClose() {
        presenter.onClose();
        // The close event is logged before the dialog is dismissed.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_product_offers);
        ButterKnife.bind(this);
        if (getWindow() != null) {
            // Full screen width with content height; the check covers a dialog that has no window.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewAttached() {
        offerTitle.setText(offer.getTitle());
        JtImageLoader.with(getContext()).load(offer.getLogoUrl(false)).into(offerLogo);
        // The offer decides the extra content. A null result means there is no extra view, and the
        // dialog shows only the title and logo.
        View offerView = offer.getDialogView(context, viewHolder, listener);
        if (offerView != null) {
            // Index 0 puts the offer view ahead of the holder's existing children.
            viewHolder.addView(offerView, 0);
        }
    }

    @Override
    public ProductOffersDialogPresenter createPresenter() {
        return new ProductOffersDialogPresenter(offer);
    }

    @Override
    public String getScreenId() {
        return "offers_dialog";
    }
}
