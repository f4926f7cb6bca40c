/*
 * Shows one cart item alongside a message about a change to it, such as a price rise, lower
 * availability, an expired offer, being out of stock or a changed promise, and passes the user's
 * choice to a CartChangeDialogPresenter. setLayout picks the layout, binds the views, fills them
 * and stores the item and message pair. The accept, remove and cancel handlers later hand that
 * same pair back to the presenter, so the pair is null until setLayout has run. Cancelling also
 * tells the outer CartChangeDialogListener that the dialog has closed.
 */
package com.talnorix.app.cart.ui.dialogs;

import android.app.ActionBar;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.talnorix.app.R;
import com.talnorix.app.cart.details.adapters.viewholders.CartCardListener;
import com.talnorix.app.cart.models.CartAckMessage;
import com.talnorix.app.cart.models.CartItemDetails;
import com.talnorix.app.cart.ui.presenters.CartChangeDialogPresenter;
import com.talnorix.app.cart.ui.views.CartChangeDialogView;
import com.talnorix.app.core.mvp.view.MvpDialog;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;

public class CartChangeDialog extends MvpDialog<CartChangeDialogPresenter>implements CartChangeDialogView {
    @BindView(R.id.iv_illustration)
    ImageView productImage;
    @BindView(R.id.tv_title)
    TextView productTitle;
    @BindView(R.id.cart_change_title)
    TextView cartChangeTitle;
    @BindView(R.id.tv_description)
    @Nullable
    TextView description;
    @BindView(R.id.secondary_button)
    @Nullable
    TextView secondaryButton;


    /**
     * Item and message pair set in setLayout; it is the argument for every presenter callback in
     * this dialog.
     */
    private Pair<CartItemDetails,CartAckMessage> pair;
    private CartCardListener listener;

    private CartChangeDialogListener cartChangeDialogListener;

    public CartChangeDialog(Context context, CartCardListener itemClickListener, CartChangeDialogListener listener) {
        super(context);
        this.listener = itemClickListener;
        this.cartChangeDialogListener = listener;
    }

    /**
     * Maps the message type to a title string resource. For example, "offerexpired" gives
     * R.string._offers_expired. For "promisechanged", and for any type not listed, id stays -1.
     */
    private void setViews(Pair<CartItemDetails, CartAckMessage> pair) {
        CartItemDetails cartItemDetails = pair.first;
        CartAckMessage cartAckMessage = pair.second;
        JtImageLoader.with(getContext())
                .load(cartItemDetails.getThumbnailUrl())
                .into(productImage);

        Utils.setTextView(productTitle,cartItemDetails.getTitle());

        int id = -1;
        switch (cartAckMessage.getType()) {
            case "priceincrease":
                id = R.string._price_increased;
                break;
            case "quantitydecrease":
                // Only a reduced quantity changes the secondary button label, filling in the
                // item's currently selected quantity.
                Utils.setTextView(secondaryButton,
                                    MessagesManager.getString(R.string._accept_no,
                                            String.valueOf(cartItemDetails.getSelectedQuantity()))
                );
                id = R.string._availability_changed;
                break;
            case "offerexpired":
                id = R.string._offers_expired;
                break;
            case "outofstock":
                id = R.string._oos_msg;
                break;
            case "promisechanged":
                String title = pair.second.getTitle();
                id = -1;
                // The server title is used only when it is non-empty. Utils.setTextView is still
                // called below with -1 for this case.
                if (!TextUtils.isEmpty(title)) {
                    cartChangeTitle.setText(title);
                }
        }
        Utils.setTextView(cartChangeTitle, id);
        Utils.setTextView(description, cartAckMessage.getMessage());

    }

    @Override
    public void closeDialog() {
        dismiss();
    }

    @OnClick(R.id.secondary_button)
    @Optional
    public void onAcceptClick() {
         // Reached only when the layout has a secondary button, that is, the double-button layout.
         presenter.onAcceptClick(pair);
    }

    @OnClick(R.id.primary_button)
    public void onRemoveClick() {
        presenter.onRemoveClick(pair);
    }

    @Override
    public CartChangeDialogPresenter createPresenter() {
        return new CartChangeDialogPresenter();
    }

    @Override
    public String getScreenId() {
        return "cart_change_dialog";
    }

    @Override
    public void onViewAttached() {
        // The presenter is asked for the next view before the cancel behaviour is configured.
        presenter.setNextView();

        // Back can cancel the dialog but an outside tap cannot, so every cancel comes through the
        // listener below.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // The presenter hears of the cancel before the outer listener is told the dialog
                // closed.
                presenter.onCancelled(pair);
                cartChangeDialogListener.onCartChangeDialogClose();
            }
        });
    }

    @Override
    public void removeItemFromCart(int position, CartItemDetails itemDetails) {
        // Only the position reaches the card listener.
        listener.onCardRemoveClicked(position);
    }

    @Override
    public void setLayout(Pair<CartItemDetails, CartAckMessage> pair) {
        int layoutId = R.layout.dialog_cart_ack_with_double_cta;
        // An out-of-stock item gets the single-button layout; every other type gets the
        // double-button one.
        if (pair.second.getType().equals("outofstock")) {
            layoutId = R.layout.dialog_cart_ack_with_single_cta;
        }
        setContentView(layoutId);
        if (getWindow() != null) {
            getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.WRAP_CONTENT
            );
        }
        // The pair is stored before binding, so the click handlers wired by bind already see it.
        this.pair = pair;
        // Binding must follow setContentView, because the views are looked up in the newly set
        // content.
        ButterKnife.bind(this);
        setViews(pair);
    }

    public interface CartChangeDialogListener {
        void onCartChangeDialogClose();
    }
}
