/*
 * Turns a Gson-parsed credit OTP response into one of four CreditOtpDialogState variants for the
 * dialog. The nested RecentUpdateType turns the raw update tag into a fixed case, and
 * toCreditOtpDialogState branches on that case and on whether an active OTP exists. Missing nested
 * layouts or fields become empty strings, zero or false, so the chosen state never holds nulls.
 * The bar text and button fields go into every visible state the same way.
 */
package com.talnorix.app.creditnew.models

import com.google.gson.annotations.SerializedName
import com.talnorix.app.creditnew.dialog.CreditOtpDialogState
import com.talnorix.app.utils.Utils
import java.math.BigDecimal

data class CreditOtpResponse(
    @SerializedName("layoutDescription") val layoutDescription: String?,
    @SerializedName("buttonText") val buttonText: String?,
    @SerializedName("recentUpdateType") val recentUpdateType: String?,
    @SerializedName("otpLayout") val otpLayout: OtpLayout?,
    @SerializedName("creditOtpBarVisible") val creditOtpBarVisible: Boolean?,
    @SerializedName("generalUpdateLayout") val generalUpdateLayout: GeneralUpdateLayout?
) {
    /**
     * Returns None when the bar is hidden or the tag does not resolve; a GENERAL tag gives
     * General; an OTP tag gives OtpGenerated or NoOtpAvailable, depending on activeOtpExists.
     */
    fun toCreditOtpDialogState(): CreditOtpDialogState {
        // A null flag counts as hidden, so a response without it always yields None.
        val visible = creditOtpBarVisible ?: false
        val type = resolveRecentUpdateType()
        if (!visible || type is RecentUpdateType.Non) return CreditOtpDialogState.None

        // Blank text hides the bar button, but btnText still passes the raw value; for example "
        // " gives hasButton false and otpBarButtonText "  ".
        val hasButton = !buttonText.isNullOrBlank()
        val layoutDesc = layoutDescription ?: ""
        val btnText = buttonText ?: ""

        // Non has already returned, so only General or Otp reach here, and the else branch handles
        // Otp.
        return when (type) {
            RecentUpdateType.General -> CreditOtpDialogState.General(
                imageUrl = generalUpdateLayout?.imageUrl ?: "",
                description = generalUpdateLayout?.description ?: "",
                title = generalUpdateLayout?.headerText ?: "",
                showOtpBarButton = hasButton,
                showOtpBar = visible,
                otpBarText = layoutDesc,
                otpBarButtonText = btnText
            )
            else -> {
                val ol = otpLayout
                // A null otpLayout or a null activeOtpExists falls to NoOtpAvailable, with every
                // field at its default.
                if (ol?.activeOtpExists == true) {
                    val available = ol.otpAvailableLayout
                    CreditOtpDialogState.OtpGenerated(
                        otpText = available?.otpText ?: "",
                        otpValue = available?.otpValue ?: 0L,
                        amount = Utils.indianPrice(available?.amountRequested ?: BigDecimal.ZERO),
                        remainingTimeText = "",
                        otpExpireTime = available?.expireTimeLeftInSec ?: 0L,
                        showButton = available?.showRefreshButton ?: false,
                        showOtpBar = visible,
                        buttonText = available?.refreshButtonText ?: "",
                        showTermsAndConditions = available?.showTermsAndConditionsLink ?: false,
                        showOtpBarButton = hasButton,
                        otpBarText = layoutDesc,
                        otpBarButtonText = btnText
                    )
                } else {
                    val unavailable = otpLayout?.otpUnavailableLayout
                    CreditOtpDialogState.NoOtpAvailable(
                        title = unavailable?.headerText ?: "",
                        description = unavailable?.headerDescription ?: "",
                        showButton = unavailable?.showRefreshButton ?: false,
                        buttonText = unavailable?.refreshButtonText ?: "",
                        showTermsAndConditions = unavailable?.showTermsAndConditionsLink ?: false,
                        showOtpBar = visible,
                        showOtpBarButton = hasButton,
                        otpBarText = layoutDesc,
                        otpBarButtonText = btnText
                    )
                }
            }
        }
    }

    // Unknown or missing tags fall back to Non.
    private fun resolveRecentUpdateType(): RecentUpdateType {
        // Matching is exact and case-sensitive, so "otp" or "General" resolve to Non.
        return when (recentUpdateType) {
            RecentUpdateType.Otp.tag -> RecentUpdateType.Otp
            RecentUpdateType.General.tag -> RecentUpdateType.General
            else -> RecentUpdateType.Non
        }
    }

    /**
     * The cases are singleton objects, so callers can compare with `is` or equality; tag holds the
     * wire value checked in resolveRecentUpdateType.
     */
    sealed class RecentUpdateType(val tag: String) {
        object Otp : RecentUpdateType("OTP")
        object General : RecentUpdateType("GENERAL")
        object Non : RecentUpdateType("")
    }
}
