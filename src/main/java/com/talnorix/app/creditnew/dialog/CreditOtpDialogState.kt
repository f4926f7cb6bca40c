/*
 * Models the credit OTP dialog as a closed set of states, each carrying the visibility flags and
 * texts the view reads. The base class supplies hidden, empty defaults, and each subclass
 * overrides only the fields it controls. The to* helpers let callers pull out one concrete state
 * without a when-block.
 */
package com.talnorix.app.creditnew.dialog

sealed class CreditOtpDialogState(
    open val showOtpBarButton: Boolean = false,
    open val otpBarText: String = "",
    open val showOtpBar: Boolean = false,
    open val otpBarButtonText: String = "",
    open val showButton: Boolean = false,
    open val buttonText: String = "",
    open val showTermsAndConditions: Boolean = false
) {
    // Safe casts to the concrete states; null when the state is of another kind
    fun toError(): ErrorState? = this as? ErrorState

    fun toGeneral(): General? = this as? General

    fun toLoading(): Loading? = this as? Loading

    fun toNoOtpAvailable(): NoOtpAvailable? = this as? NoOtpAvailable

    fun toOtpGenerated(): OtpGenerated? = this as? OtpGenerated

    /**
     * None and Loading keep every base default, so all flags are false and all texts are empty.
     */
    object None : CreditOtpDialogState()
    object Loading : CreditOtpDialogState()
    /**
     * By default an error shows the button, labelled REFRESH, and the terms. showOtpBar is not
     * overridden, so the OTP bar stays hidden.
     */
    data class ErrorState(
        val message: String,
        override val showButton: Boolean = true,
        override val buttonText: String = "REFRESH",
        override val showTermsAndConditions: Boolean = true,
        override val showOtpBarButton: Boolean = false,
        override val otpBarText: String = "",
        override val otpBarButtonText: String = "",
    ) : CreditOtpDialogState()


    /**
     * The caller must set the button, terms and OTP bar visibility explicitly; only the bar button
     * and bar texts have defaults.
     */
    data class NoOtpAvailable(
        val title: String,
        val description: String,
        override val showButton: Boolean,
        override val buttonText: String,
        override val showTermsAndConditions: Boolean,
        override val showOtpBar: Boolean,
        override val showOtpBarButton: Boolean = false,
        override val otpBarText: String = "",
        override val otpBarButtonText: String = "",

        ) : CreditOtpDialogState()

    data class OtpGenerated(
        val otpText: String,
        val otpValue: Long,
        val amount: String,
        val remainingTimeText: String,
        val otpExpireTime: Long,
        override val showButton: Boolean,
        override val showOtpBar: Boolean,
        override val buttonText: String,
        override val showTermsAndConditions: Boolean,
        override val showOtpBarButton: Boolean = false,
        override val otpBarText: String = "",
        override val otpBarButtonText: String = "",
    ) : CreditOtpDialogState() {
        // Single OTP digits; "null" when the OTP has fewer digits
        val otpText0 get() = otpValue.toString().getOrNull(0).toString()
        /**
         * Digits come from the decimal string of otpValue, so 4821 gives "4", "8", "2", "1" and
         * any digits past the fourth are not exposed. A Long keeps no leading zeros, so 0482 is
         * stored as 482 and otpText3 becomes "null".
         */
        val otpText1 get() = otpValue.toString().getOrNull(1).toString()
        val otpText2 get() = otpValue.toString().getOrNull(2).toString()
        val otpText3 get() = otpValue.toString().getOrNull(3).toString()
    }

    /**
     * showButton, buttonText and showTermsAndConditions are not overridden, so this state always
     * hides the main button and the terms.
     */
    data class General(
        val imageUrl: String,
        val description: String,
        val title: String,
        override val showOtpBarButton: Boolean,
        override val showOtpBar: Boolean,
        override val otpBarText: String,
        override val otpBarButtonText: String
    ) : CreditOtpDialogState()

}
