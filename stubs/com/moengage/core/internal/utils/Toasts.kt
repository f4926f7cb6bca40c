// Stand-in for the MoEngage SDK's top-level toast function, because MoEngage is not served.
package com.moengage.core.internal.utils

import android.content.Context

/** Shows a short toast. */
fun Q(context: Context, message: String) = CoreUtils.Q(context, message)
