/*
 * Holds a message with an optional button, parsed by Gson and passed between Android components as
 * a Parcelable.
 */
package com.talnorix.app.creditnew.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageLayout(
    @SerializedName("buttonRedirectUrl")
    private val buttonRedirectUrl: String?,
    @SerializedName("buttonText")
    private val buttonText: String?,
    @SerializedName("messageIconUrl")
    private val messageIconUrl: String?,
    @SerializedName("messageText")
    private val messageText: String?,
    @SerializedName("showButton")
    private val showButton: Boolean?,
) : Parcelable {
    /**
     * These getters turn null fields into defaults (empty text, or false for showButton), so
     * callers never see null.
     */
    fun getButtonRedirectUrl(): String = buttonRedirectUrl.orEmpty()

    fun getButtonText(): String = buttonText.orEmpty()

    fun getMessageIconUrl(): String = messageIconUrl.orEmpty()

    fun getMessageText(): String = messageText.orEmpty()

    fun getShowButton(): Boolean = showButton ?: false
}
