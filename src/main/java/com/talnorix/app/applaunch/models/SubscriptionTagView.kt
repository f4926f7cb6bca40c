/*
 * Gson-mapped action lists for the gold, join-gold and renew-gold buttons, exposed read-only
 * through getters; a list is null when its JSON key is absent.
 */
package com.talnorix.app.applaunch.models

import com.google.gson.annotations.SerializedName
import com.talnorix.app.browse.models.UINodeAction

data class SubscriptionTagView(
    @SerializedName("goldButtonClickActions")
    private val goldButtonClickActions: List<UINodeAction>? = null,

    @SerializedName("joinGoldButtonClickActions")
    private val nonGoldButtonClickActions: List<UINodeAction>? = null,

    @SerializedName("renewGoldButtonClickActions")
    private val renewGoldButtonClickActions: List<UINodeAction>? = null
) {
    val goldCommandPayload: List<UINodeAction>? get() = goldButtonClickActions
    /**
     * This comes from the JSON key joinGoldButtonClickActions, so the payload for non-gold users
     * is the join action list.
     */
    val nonGoldCommandPayload: List<UINodeAction>? get() = nonGoldButtonClickActions
    val renewGoldCommandPayload: List<UINodeAction>? get() = renewGoldButtonClickActions
}
