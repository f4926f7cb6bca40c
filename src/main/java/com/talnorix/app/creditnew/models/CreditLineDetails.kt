package com.talnorix.app.creditnew.models

import com.google.gson.annotations.SerializedName
import com.talnorix.app.R
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Every server field is nullable and private. The getters below map null to an empty string, zero
 * or false, so callers never handle null.
 */
data class CreditLineDetails(
    @SerializedName("creditLineId") private val creditLineId: String? = null,
    @SerializedName("creditProductName") private val creditProductName: String? = null,
    @SerializedName("currentLimit") private val currentLimit: BigDecimal? = null,
    @SerializedName("currentLimitString") private val currentLimitString: String? = null,
    @SerializedName("totalLimit") private val totalLimit: BigDecimal? = null,
    @SerializedName("totalLimitString") private val totalLimitString: String? = null,
    @SerializedName("status") private val status: String? = null,
    @SerializedName("statusLabel") private val statusLabel: String? = null,
    @SerializedName("reason") private val reason: String? = null,
    @SerializedName("freeDays") private val freeDays: Int? = null,
    @SerializedName("interestRate") private val interestRate: BigDecimal? = null,
    @SerializedName("isCreditTermsAndConditionEnabled") private val isCreditTermsAndConditionEnabled: Boolean? = null,
    @SerializedName("cardBottomText") private val cardBottomText: String? = null,
    @SerializedName("creditMetaDetailsList") private val creditMetaDetailsList: List<CreditMetaData>? = null,
    @SerializedName("updateCreditLimitBox") private val updateCreditLimitBox: Boolean? = null,

    @SerializedName("creditRequirementView") var creditRequirementView: CreditRequirementView = CreditRequirementView()
) {
    /**
     *  This function will give you the list that will be shown in the Credit meta Details
     *  This List will always have at most 5 entries.
     */
    fun getCreditMetaDetailsList(): List<CreditMetaData> = creditMetaDetailsList?.take(5) ?: emptyList()

    /**
     * This Property will be helpful for getting the credit id of the credit line it will always be returned with empty string in case of failure or null
     */
    val creditId: String get() = creditLineId ?: ""

    /**
     * This Property will be helpful to get the inactive message for the credit line it will always be returned with empty string in case of failure or null
     */
    val creditLineInactiveMessage: String get() = reason ?: ""

    /**
     * This function will be helpful to get the bottom text of the credit line
     */
    fun getCardBottomText(): String = cardBottomText ?: ""

    /**
     * This Property will be helpful to get the Status Label for the credit line
     */
    val creditLineStatusLabel: String get() = statusLabel ?: ""


    /**
     * This is the property that you can use to get the percentage of the credit limit that is being used by the user
     */
    val creditProgress: Int
        get() {
            // A zero total limit returns 0 here. Without this check, divide would throw
            // ArithmeticException.
            if (BigDecimal.ZERO.compareTo(totalBalance) == 0) return 0 else {
                // The ratio is rounded to 2 decimals before scaling. Example: total 1000,
                // available 750, used 250 gives 0.25, so the result is 25.
                val creditProgress = usedBalance.divide(totalBalance, 2, RoundingMode.HALF_UP)
                    .multiply(BigDecimal(100)).toInt()
                // Small usage that rounds to 0 percent is shown as 5 so the bar is not empty.
                // Example: 4 used of 1000 gives 0.004, which rounds to 0.00, so 5 is returned.
                return if (usedBalance.compareTo(BigDecimal.ZERO) > 0 && creditProgress == 0) {
                    5
                } else {
                    creditProgress
                }
            }
        }


    /**
     * This is the property that will be used to get the available credit limit from the total credit limit that is assigned to the Credit Line this property will always return 0 instead of null
     */
    val availableCreditBalance: BigDecimal
        get() = currentLimit ?: BigDecimal.ZERO


    /**
     * This is the property that be used to get the credit limit that has been assign to credit
     */
    val totalBalance: BigDecimal
        get() = totalLimit ?: BigDecimal.ZERO


    /**
     * This is the function that will be used to get the free days of the credit line, 0 in case of null
     */
    fun getFreeDays(): Int = freeDays ?: 0


    /**
     * This is the function that will be used to get the interest rate of the credit this will be always returned with 0 in case of null or failure
     */
    fun getInterestRate(): BigDecimal = interestRate ?: BigDecimal.ZERO


    /**
     * This is the function that will be used to get the name of the credit product that has been assigned to user
     */
    fun getCreditProductName(): String = creditProductName ?: ""


    /**
     * This is the variable that will be used to get the limit that user has used from the credit line
     */
    val usedBalance: BigDecimal
        get() = totalBalance.subtract(availableCreditBalance)


    /**
     * This is the variable that will be used to get the icon for the credit line that is not available which include Blocked or on Hold
     */
    val creditInactiveIcon: Int
        get() = when (creditLineStatus) {
            // Every status other than BLOCKED, ACTIVE included, gets the yellow icon.
            CreditLineStatus.BLOCKED -> R.drawable.ic_warning_red
            else -> R.drawable.ic_warning_yellow
        }


    /**
     * this variable returns the bg that is required to show the credit line messages
     */
    val creditLineInactiveBg: Int
        get() = when (creditLineStatus) {
            // This follows the same rule as creditInactiveIcon: only BLOCKED gets the red
            // background.
            CreditLineStatus.BLOCKED -> R.drawable.rectangle_red_curved_bg
            else -> R.drawable.rectangle_yellow_curved_bg
        }


    /**
     * This Property will give the status of the credit line in context of the user
     */
    val creditLineStatus: CreditLineStatus
        get() = when (status) {
            // Status is matched against each enum's definition string, case-sensitively. Null or
            // any unknown value falls to ON_HOLD.
            CreditLineStatus.ACTIVE.definition -> CreditLineStatus.ACTIVE
            CreditLineStatus.BLOCKED.definition -> CreditLineStatus.BLOCKED
            else -> CreditLineStatus.ON_HOLD
        }


    /**
     * This function gives the string representation of the current credit limit
     */
    fun getCurrentLimitString(): String = currentLimitString ?: ""

    /**
     * This function will be useful to get the string representation of the Total credit Limit that has been assigned for the line of credit
     */
    fun getTotalLimitString(): String = totalLimitString ?: ""

    /**
     * This property will tell you is credit is usable or not
     */
    val isCreditLineActive get() = creditLineStatus == CreditLineStatus.ACTIVE


    /**
     * This flag will help you know if you need to show the terms and condition box or not
     */
    fun showKnowMore() = isCreditTermsAndConditionEnabled ?: false

    /**
     * This flag tells whether the update credit limit box should be shown, false by default
     */
    fun showUpdateCreditLimitBox() = updateCreditLimitBox ?: false


    /**
     * This will be the holder for the credit requirement data
     */

    data class CreditRequirementView(
        @SerializedName("label") var label: String? = null,
        @SerializedName("isVisible") var isVisible: Boolean? = null,
        @SerializedName("deepLink") var deepLink: String? = null
    )


    /**
     * Each definition must equal the status text sent in the status field, or that status reads as
     * ON_HOLD.
     */
    enum class CreditLineStatus(val definition: String) {
        ON_HOLD("ON_HOLD"), ACTIVE("ACTIVE"), BLOCKED("BLOCKED")
    }
}
