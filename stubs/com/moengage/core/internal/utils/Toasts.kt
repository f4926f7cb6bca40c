// Stand-in for the MoEngage SDK's top-level toast function, because MoEngage is not served.
package com.moengage.core.internal.utils

import android.content.Context

/** Shows a short toast. */
fun showToast(context: Context, message: String) = CoreUtils.showToast(context, message)
