/*
 * Walks the user one at a time through the cart change messages that need acknowledgement. The
 * constructor takes a snapshot of every (cart item, message) pair in CartManager's current cart
 * and skips price-decrease messages. setNextView shows the head of that queue, or closes the
 * dialog once the queue is empty. Accepting or removing an item drops pairs from the queue and
 * advances, while cancelling only logs. Every shown, accepted, rejected or cancelled pair
 * dispatches an analytics event through sendCartAlertEvent. A view must be attached before
 * setNextView or onRemoveClick runs, because both call getView().
 */
package com.talnorix.app.cart.ui.presenters;

import androidx.core.util.Pair;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.CartItemProperties;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.cart.models.CartAckMessage;
import com.talnorix.app.cart.models.CartItemDetails;
import com.talnorix.app.cart.ui.views.CartChangeDialogView;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.core.mvp.presenter.BaseMvpPresenter;
import com.talnorix.app.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CartChangeDialogPresenter extends BaseMvpPresenter<CartChangeDialogView> {

    /**
     * Pairs are ordered by cart item, then by message within that item. The head of the list is
     * the one on screen.
     */
    private List<Pair<CartItemDetails, CartAckMessage>> listOfCartItemWrapperAckMsgPair;

    public CartChangeDialogPresenter() {
        listOfCartItemWrapperAckMsgPair = new ArrayList<>();
        List<CartItemDetails> cartItemDetails = CartManager.getInstance().getCartItems();
        for (int i = 0; i < cartItemDetails.size(); i++) {
            CartItemDetails cartItemWrapper = cartItemDetails.get(i);
            List<CartAckMessage> cartAckMessageList = cartItemWrapper.getAckMessages();
            // Items whose message list fails isCollectionFilled add no pairs.
            if (Utils.isCollectionFilled(cartAckMessageList)) {
                for (int j = 0; j < cartAckMessageList.size(); j++) {
                    CartAckMessage cartAckMessage = cartAckMessageList.get(j);
                    // Price decreases are not shown to the user
                    if (!cartAckMessage.getType().equalsIgnoreCase("pricedecrease")) {
                        listOfCartItemWrapperAckMsgPair.add(new Pair<>(cartItemWrapper, cartAckMessage));
                    }
                }
            }
        }
    }

    private void sendCartAlertEvent(Event event, Pair<CartItemDetails, CartAckMessage> pair) {
        // A null pair sends no event.
        if (pair == null) {
            return;
        }

        String oldPrice = null;
        if (pair.first.getReferencePrice() != null) {
            oldPrice = String.valueOf(pair.first.getReferencePrice().floatValue());
        }

        AnalyticsEvent.Builder builder = AnalyticsEvent.create(event)
                .addBundle(Utils.getProductPropertiesFromWrapper(pair.first))
                .addBundle(CartItemProperties.newInstance(pair.first))
                .put("crtcackmsg", pair.second.getMessage())
                .put("crtackmsgtype", pair.second.getType())
                .put("oldprice", oldPrice)
                .put("newprice", pair.first.getFinalPricePerUnit().floatValue())
                .put("oldqty", pair.first.getReferenceQuantity())
                .put("newqty", pair.first.getSelectedQuantity())
                .put("crtid", CartManager.getInstance().getCartID());

        // A delivery promise is sent only when it lies strictly between 0 and Long.MAX_VALUE. For
        // example, 0 or Long.MAX_VALUE leaves "olddelpromise" out of the event.
        long oldDeliveryPromise = pair.first.getReferenceDeliveryPromise();
        if (oldDeliveryPromise > 0 && oldDeliveryPromise < Long.MAX_VALUE) {
            builder.put("olddelpromise", oldDeliveryPromise);
        }

        long newDeliveryPromise = pair.first.getPromiseTime();
        if (newDeliveryPromise > 0 && newDeliveryPromise < Long.MAX_VALUE) {
            builder.put("newdelpromise", newDeliveryPromise);
        }


        builder.build().dispatch();
    }

    public void onAcceptClick(Pair<CartItemDetails, CartAckMessage> pair) {
        sendCartAlertEvent(Event.ON_SUBMIT_ACCEPT_CART_CHANGE, pair);

        // The item records acknowledgement of this message type. The pair is then removed, by
        // equality of both members, and the next pair is shown.
        pair.first.acknowledgeCartItemChange(pair.second.getType());
        listOfCartItemWrapperAckMsgPair.remove(pair);
        setNextView();
    }

    public void onCancelled(Pair<CartItemDetails, CartAckMessage> pair) {
        sendCartAlertEvent(Event.ON_CANCEL_CART_CHANGE, pair);
    }

    public void onRemoveClick(Pair<CartItemDetails, CartAckMessage> pair) {
        // A negative position means no cart item has this winning listing id.
        int position = CartManager.getInstance().getCartItemPositionForListingId(pair.first.getWinningListingId());
        if (position >= 0) {
            // The view performs the actual removal from the cart.
            getView().removeItemFromCart(position, pair.first);
            try {
                // Drops every queued pair for the same listing, so other messages about a removed
                // item are never shown. Iterator.remove lets the list shrink while it is being
                // traversed.
                for (Iterator<Pair<CartItemDetails, CartAckMessage>> iterator = listOfCartItemWrapperAckMsgPair.iterator(); iterator.hasNext(); ) {
                    Pair<CartItemDetails, CartAckMessage> currentValue = iterator.next();
                    if (currentValue.first.getWinningListingId().equals(pair.first.getWinningListingId())) {
                        iterator.remove();
                    }
                }
            } catch (Exception e) {
                ErrorConsumer.INSTANCE.sendError(e);
            }
        } else {
            ErrorConsumer.INSTANCE.sendError(new Exception("CartManager.getInstance().removeCartItem(pair.first.getListingId(), null)" +
                    "didn't remove anything for listing id: " + pair.first.getWinningListingId()));
        }

        // If the loop above already removed this pair, this call does nothing. If the listing was
        // not found, it removes just this pair.
        listOfCartItemWrapperAckMsgPair.remove(pair);

        // The reject event is built from the pair's own data, so it can still be sent after the
        // pair has left the queue.
        sendCartAlertEvent(Event.ON_SUBMIT_REJECT_CART_CHANGE, pair);
        setNextView();

    }

    public void setNextView() {

        // An empty queue closes the dialog, whether messages ran out or none qualified at
        // construction.
        if (listOfCartItemWrapperAckMsgPair.size() == 0) {
            getView().closeDialog();
            return;
        }

        // The head stays on screen until accept or remove drops it. onCancelled leaves it in
        // place.
        final Pair<CartItemDetails, CartAckMessage> pair = listOfCartItemWrapperAckMsgPair.get(0);
        ((CartChangeDialogView) getView()).setLayout(pair);
        sendCartAlertEvent(Event.ON_VIEW_CART_CHANGE_ALERT, pair);
    }
}
