/*
 * Holds the Gson-mapped result of a failed pre-check: whether to show a dialog, its content, and a
 * redirection deep link.
 */
package com.talnorix.app.cart.models

import com.google.gson.annotations.SerializedName

class RedirectDialogFailure {
    @SerializedName("dialogInfo")
    var dialogInfo: DialogInfo? = null

    @SerializedName("shouldShowDialog")
    var shouldShowDialog: Boolean = false

    /**
     * failureId is read from the preCheckFailureType JSON key, not from a key with its own name.
     */
    @SerializedName("preCheckFailureType")
    var failureId: String = ""

    @SerializedName("redirectionDeepLink")
    var redirectionDeepLink: String = ""
}
