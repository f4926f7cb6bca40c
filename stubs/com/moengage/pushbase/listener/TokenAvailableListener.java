// Stand-in for the MoEngage SDK's push-token listener, because MoEngage is not served.
package com.moengage.pushbase.listener;

import com.moengage.pushbase.model.Token;

public interface TokenAvailableListener {
    void onTokenAvailable(Token pushToken);
}
