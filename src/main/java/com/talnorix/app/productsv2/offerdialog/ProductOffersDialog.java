/*
 * A dialog showing one Offer: the constructor keeps the context, offer and listener, onCreate
 * inflates the layout and binds views through ButterKnife, and onViewAttached fills the title,
 * logo and an offer-supplied view. createPresenter hands the same offer to
 * ProductOffersDialogPresenter, which owns analytics. The close button goes through onClose, which
 * notifies the presenter and then dismisses.
 */
package com.talnorix.app.productsv2.offerdialog;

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

    /**
     * Kept separately from getContext() because it is the context passed to offer.getDialogView
     * when building the offer-specific view.
     */
    private Context context;
    @BindView(R.id.offer_logo)
    ImageView offerLogo;
    @BindView(R.id.offer_title)
    TextView offerTitle;
    @BindView(R.id.view_holder)
    ConstraintLayout viewHolder;
    private Offer offer;
    private OfferDialogListener listener;

    public ProductOffersDialog(Context context, Offer offer, OfferDialogListener listener) {
        super(context);
        this.context = context;
        this.offer = offer;
        this.listener = listener;

    }

    @OnClick(R.id.close)
    public void onClose() {
        // The presenter sends its close event before dismiss() tears the dialog down.
        presenter.onClose();
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_product_offers);
        // Binding must follow setContentView, since the generated binder looks the views up in the
        // window's decor view.
        ButterKnife.bind(this);
        if (getWindow() != null) {
            // Full width with height wrapping the content; the null check guards against a dialog
            // that has no window.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewAttached() {
        offerTitle.setText(offer.getTitle());
        JtImageLoader.with(getContext()).load(offer.getLogoUrl(false)).into(offerLogo);
        // The offer decides what extra view to show and may return null, in which case nothing is
        // added.
        View dialogView = offer.getDialogView(context, viewHolder, listener);
        if (dialogView != null) {
            // Index 0 puts the offer view before the children viewHolder already has from the
            // layout.
            viewHolder.addView(dialogView, 0);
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
