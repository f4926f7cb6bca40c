/*
 * Request body for cancelling part of one order item: the item id, how many units to move and the
 * reasons, serialized by Gson under the annotated keys. The fields are set only through the
 * constructor, and getInstance simply delegates to it.
 */
package com.talnorix.app.orders.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CancelOrderItemRequest {


    public CancelOrderItemRequest(String orderItemId, int qtyToMove, List<String> cancellationReasons) {
        this.orderItemId=orderItemId;
        this.qtyToMove=qtyToMove;
        this.cancellationReasons =cancellationReasons;

    }
    public static CancelOrderItemRequest getInstance(String orderItemId, int qtyToMove, List<String> cancellationReasons){
        return new CancelOrderItemRequest(orderItemId,qtyToMove,cancellationReasons);

    }

    @SerializedName("orderItemId")
    private String orderItemId;

    @SerializedName("qtyToMove")
    private int qtyToMove;

    @SerializedName("cancellationReasons")
    private List<String> cancellationReasons;


}
