/*
 * A dialog that shows a CartItemOfferBO: onCreate inflates the layout, binds the views and sizes
 * the window, then onViewAttached fills the reward logo, the coloured title with its expiry label,
 * the products image, the offer text and the terms section. Images load through Glide with the
 * stored context. The presenter holds no state, so the dialog does all the work and closing only
 * dismisses.
 */
package com.talnorix.app.productsv2.offerdialog.cartitemoffer;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talnorix.app.R;
import com.talnorix.app.core.mvp.view.MvpDialog;

public class CartItemOfferDialog extends MvpDialog<CartItemOfferDialogPresenter> implements CartItemOfferDialogView {

    private Context context;
    private CartItemOfferBO cartItemOfferBO;
    @BindView(R.id.logo)
    AppCompatImageView logo;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.close)
    AppCompatImageView close;
    @BindView(R.id.products_image)
    AppCompatImageView productsImage;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.terms_and_condn)
    ConstraintLayout termsAndConditionsLayout;
    @BindView(R.id.terms_and_condn_label)
    TextView termsAndConditionLabel;
    @BindView(R.id.terms_and_condn_value)
    TextView termsAndConditionsValue;

    public CartItemOfferDialog(Context context, CartItemOfferBO cartItemOfferBO) {
        super(context);
        this.context = context;
        this.cartItemOfferBO = cartItemOfferBO;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cart_item_offer);
        ButterKnife.bind(this);
        if (getWindow() != null) {
            // Both dimensions wrap the content, unlike the offers dialog, which fills the width.
            getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewAttached() {
        // Glide gets a drawable resource id here, so the placeholder is the same image that is
        // being loaded.
        Glide.with(context)
                .load(cartItemOfferBO.getRewardLogoUrl())
                .placeholder(R.drawable.ic_multiple_jumbocashes)
                .into(logo);
        // Builds the same markup as CartItemOfferBO.getTitle, but passes the Spanned result
        // straight to setText so the black and green colours survive.
        title.setText(Html.fromHtml("<font color=#000000>" + cartItemOfferBO.getRewardDisplayTitle() + "</font> " +
                "<font color=#58A159>" + cartItemOfferBO.getRewardExpiryLabel() + "</font>"));
        Glide.with(context)
                .load(cartItemOfferBO.getEligibleProductsDisplayImageUrl())
                .into(productsImage);
        description.setText(cartItemOfferBO.getOfferText());
        // showTermsAndConditions returns true, so the terms layout is made visible with
        // infoMessage as its text.
        if (cartItemOfferBO.showTermsAndConditions()) {
            termsAndConditionsLayout.setVisibility(View.VISIBLE);
            termsAndConditionsValue.setText(cartItemOfferBO.getInfoMessage());
        } else {
            termsAndConditionsLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.close)
    public void onViewClicked() {
        // Only dismisses; no analytics or presenter call happens on close.
        dismiss();
    }

    @Override
    public CartItemOfferDialogPresenter createPresenter() {
        return new CartItemOfferDialogPresenter();
    }

    @Override
    public String getScreenId() {
        return "cart_item_offer_dialog";
    }
}
