/*
 * Event with no data; its type alone is the message.
 */
package com.talnorix.app.cart.events;

public class TriggerSyncDeliveryEvent {

    public TriggerSyncDeliveryEvent() {
        //do nothing
    }
}
