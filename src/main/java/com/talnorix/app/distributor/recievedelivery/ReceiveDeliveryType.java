/*
 * Two constants, ADD and EDIT, with no fields or behavior.
 */
package com.talnorix.app.distributor.recievedelivery;

public enum ReceiveDeliveryType {

    ADD, EDIT
}
