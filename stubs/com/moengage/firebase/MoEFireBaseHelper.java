// Stand-in for the MoEngage SDK's Firebase helper, because MoEngage is not served. A push token passed in is handed
// on to the registered token listeners; push payloads passed in are not shown, as the stand-in sends no pushes.
package com.moengage.firebase;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.moengage.pushbase.listener.TokenAvailableListener;
import com.moengage.pushbase.model.Token;

public class MoEFireBaseHelper {

    private static final MoEFireBaseHelper INSTANCE = new MoEFireBaseHelper();

    private final List<TokenAvailableListener> tokenListeners = new CopyOnWriteArrayList<>();

    private MoEFireBaseHelper() {
    }

    /** The instance. */
    public static MoEFireBaseHelper getInstance() {
        return INSTANCE;
    }

    /** Adds a push-token listener. */
    public void addTokenListener(TokenAvailableListener listener) {
        tokenListeners.add(listener);
    }

    /** Passes a push payload received from Firebase. */
    public void passPushPayload(Context context, Bundle payload) {
    }

    /** Passes a new push token received from Firebase. */
    public void passPushToken(Context context, String token) {
        Token pushToken = new Token(token);
        for (TokenAvailableListener listener : tokenListeners) {
            listener.onTokenAvailable(pushToken);
        }
    }
}
