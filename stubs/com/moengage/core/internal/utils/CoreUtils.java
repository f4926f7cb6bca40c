// Stand-in for the MoEngage SDK's utility class, because MoEngage is not served. Converts a push payload map to a
// Bundle and shows a toast.
package com.moengage.core.internal.utils;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import java.util.Map;

public final class CoreUtils {

    private CoreUtils() {
    }

    /** Copies a push payload into a Bundle of strings. */
    public static Bundle convertMapToBundle(Map<String, String> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    /** Shows a short toast. */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
