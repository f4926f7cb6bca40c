// Stand-in for the MoEngage SDK's notification payload, because MoEngage is not served.
package com.moengage.pushbase.model;

import android.os.Bundle;

public class NotificationPayload {

    private final Bundle payload;

    public NotificationPayload(Bundle payload) {
        this.payload = payload;
    }
}
