/*
 * Holds one credit transaction as Gson reads it through the field-level SerializedName keys, and
 * turns the raw values into display-ready ones through computed properties. The private raw fields
 * are nullable, and each public getter swaps a null for an empty string, zero, false or white. The
 * status string is mapped once to an enum, which then picks the badge drawable and the paid flag.
 * The two URL getters read the token from AuthManger on every access, so the result follows
 * whatever token is current when they are called, not when the object was parsed.
 */
package com.talnorix.app.creditnew.models

import android.graphics.Color
import android.net.Uri
import androidx.annotation.ColorInt
import com.google.gson.annotations.SerializedName
import com.talnorix.app.R
import com.talnorix.app.login.AuthManger
import java.math.BigDecimal

/**
 * Several property names differ from their JSON keys, e.g. paymentStatus is stored in
 * rawTransactionStatus and transactionDate in repaymentDate, so a property can be renamed without
 * breaking parsing as long as its SerializedName string is kept.
 */
data class CreditTransaction(
    @field:SerializedName("storeName") val storeName: String?,
    @field:SerializedName("transactionId") val transactionId: String?,
    @field:SerializedName("bzId") val bzId: String?,
    @field:SerializedName("creditProductName") val creditProductName: String?,
    @field:SerializedName("totalAmount") private val totalAmount: BigDecimal?,
    @field:SerializedName("paymentStatus") private val rawTransactionStatus: String?,
    @field:SerializedName("paymentStatusLabel") private val rawTransactionStatusLabel: String?,
    @field:SerializedName("paymentStatusLabelTextColor") private val paymentStatusLabelColor: String?,
    @field:SerializedName("paymentStatusBackgroundColor") private val rawPaymentStatusColorBackground: String?,
    @field:SerializedName("displayDate") private val rawDisplayDate: String?,
    @field:SerializedName("displayMonth") private val rawDisplayMonth: String?,
    @field:SerializedName("dueDate") private val rawDueDate: String?,
    @field:SerializedName("totalDueAmount") private val rawDueAmount: BigDecimal?,
    @field:SerializedName("paidFully") private val paidFully: Boolean?,
    @field:SerializedName("payDuesUrl") private val rawPayDuesUrl: String?,
    @field:SerializedName("viewDetailsUrl") private val rawViewDetailsUrl: String?,
    @field:SerializedName("transactionDate") private val repaymentDate: String?,
    @field:SerializedName("actualRepaymentDate") private val actualRepaymentDate: String?,
    @field:SerializedName("anchorDetails") val anchorDetails: AnchorDetails?,
    @field:SerializedName("addAuthTokenToViewDetailsUrl") val addAuthTokenToViewDetailsUrl: Boolean?,
    @field:SerializedName("addAuthTokenToPayDuesUrl") val addAuthTokenToPayDuesUrl: Boolean?,
    @field:SerializedName("transactionHighlightTextView") private val transactionHighlightText: TransactionHighlightText?,
    @field:SerializedName("payDueButtonText") private val payDueButtonText: String?,
    @field:SerializedName("eligibleForOnlinePayment") private val rawEligibleForOnlinePayment: Boolean?,
    @field:SerializedName("transactionTitle") private val rawTransactionTitle: String?,
    @field:SerializedName("transactionSubtitle") private val transactionSubtitle: String?,
    @field:SerializedName("dueDateExtended") private val isDueDateExtended: Boolean?
) {

    // definition is the exact wire string that transactionStatus compares against.
    enum class TransactionStatus(val definition: String) {
        DUE("DUE"),
        OVERDUE("OVERDUE"),
        PAID("PAID")
    }

    // A missing amount reads as zero, so callers can format or compare it directly.
    val dueAmount: BigDecimal
        get() = rawDueAmount ?: BigDecimal.ZERO

    val borrowedAmount: BigDecimal
        get() = totalAmount ?: BigDecimal.ZERO

    val displayDate: String
        get() = rawDisplayDate ?: ""

    val displayMonth: String
        get() = rawDisplayMonth ?: ""

    val dueDate: String
        get() = rawDueDate ?: ""

    // Any label color string that Color.parseColor cannot read falls back to white instead of
    // throwing to the caller.
    val transactionStatusColor: Int
        @ColorInt get() {
            return try {
                Color.parseColor(paymentStatusLabelColor)
            } catch (e: Exception) {
                Color.WHITE
            }
        }

    val transactionStatusLabel: String
        get() = rawTransactionStatusLabel ?: ""

    // Same fallback rule as the label color, applied to the background color string.
    val paymentStatusColorBackground: Int
        @ColorInt get() {
            return try {
                Color.parseColor(rawPaymentStatusColorBackground)
            } catch (e: Exception) {
                Color.WHITE
            }
        }

    val eligibleForOnlinePayment: Boolean
        get() = rawEligibleForOnlinePayment ?: false

    // The comparison is exact and case-sensitive: "OVERDUE" gives OVERDUE, while "Overdue", null
    // or any unknown value all fall through to DUE.
    val transactionStatus: TransactionStatus
        get() = when (rawTransactionStatus) {
            TransactionStatus.PAID.definition -> TransactionStatus.PAID
            TransactionStatus.OVERDUE.definition -> TransactionStatus.OVERDUE
            else -> TransactionStatus.DUE
        }

    // Returns a drawable resource id; the else branch is reached only by DUE, which therefore gets
    // the yellow badge.
    val transactionStatusBg: Int
        get() = when (transactionStatus) {
            TransactionStatus.PAID -> R.drawable.ic_payment_status_green
            TransactionStatus.OVERDUE -> R.drawable.ic_payment_status_red
            else -> R.drawable.ic_payment_status_yellow
        }

    val repaidDate: String
        get() = actualRepaymentDate ?: ""

    // Returns an empty string when no URL was sent. Only an explicit true flag adds the token;
    // null or false returns the URL as received. Uri.Builder appends the token as the token query
    // parameter, encoding it and keeping any parameters already present.
    val viewDetailsUrl: String
        get() {
            val url = rawViewDetailsUrl ?: return ""
            return if (true == addAuthTokenToViewDetailsUrl) {
                Uri.parse(url).buildUpon()
                        .appendQueryParameter(KEY_TOKEN, AuthManger.getInstance().token)
                        .build()
                        .toString()
            } else url
        }

    // Same token rule as viewDetailsUrl, driven by addAuthTokenToPayDuesUrl instead.
    val payDuesUrl: String
        get() {
            val url = rawPayDuesUrl ?: return ""
            return if (true == addAuthTokenToPayDuesUrl) {
                Uri.parse(url).buildUpon()
                        .appendQueryParameter(KEY_TOKEN, AuthManger.getInstance().token)
                        .build()
                        .toString()
            } else url
        }

    val transferredTo: String
        get() = storeName ?: ""

    val payDuesButtonText: String
        get() = payDueButtonText ?: ""

    // Empty when no highlight object was sent or when it yields null.
    val highlightedStatusText: String
        get() = transactionHighlightText?.getHighlightedStatusText() ?: ""

    // White when the highlight object is absent or its color string cannot be parsed.
    val highlightedStatusColorInt: Int
        get() {
            return try {
                Color.parseColor(transactionHighlightText?.getHighlightedStatusColor())
            } catch (e: Exception) {
                Color.WHITE
            }
        }

    // Returns a string resource id rather than text, so callers must resolve it against resources;
    // only an explicit true picks the extended wording.
    val dueDateText: Int
        get() {
            return if (isDueDateExtended == true)
                R.string._extended_due_date
            else
                R.string._due_date
        }

    val transactionTitle: String
        get() = rawTransactionTitle ?: ""

    val transactionSubTitle: String
        get() = transactionSubtitle?:""

    // Derived from the status string through transactionStatus, not from the paidFully field.
    val isPaid: Boolean
        get() = transactionStatus == TransactionStatus.PAID

    // Lists the stored values under their model names rather than the backing property names
    override fun toString(): String =
        "CreditTransaction(storeName=" + storeName + ", transactionId=" + transactionId + ", bzId=" + bzId +
                ", creditProductName=" + creditProductName + ", totalAmount=" + totalAmount +
                ", transactionStatus=" + rawTransactionStatus + ", transactionStatusLabel=" + rawTransactionStatusLabel +
                ", paymentStatusLabelColor=" + paymentStatusLabelColor +
                ", paymentStatusColorBackground=" + rawPaymentStatusColorBackground +
                ", displayDate=" + rawDisplayDate + ", displayMonth=" + rawDisplayMonth +
                ", dueDate=" + rawDueDate + ", dueAmount=" + rawDueAmount + ", isPaid=" + paidFully +
                ", payDuesUrl=" + rawPayDuesUrl + ", viewDetailsUrl=" + rawViewDetailsUrl +
                ", repaymentDate=" + repaymentDate + ", actualRepaymentDate=" + actualRepaymentDate +
                ", anchorDetails=" + anchorDetails + ", addAuthTokenToViewDetailsUrl=" + addAuthTokenToViewDetailsUrl +
                ", addAuthTokenToPayDuesUrl=" + addAuthTokenToPayDuesUrl +
                ", transactionHighlightText=" + transactionHighlightText +
                ", payDueButtonText=" + payDueButtonText + ", eligibleForOnlinePayment=" + rawEligibleForOnlinePayment +
                ", transactionTitle=" + rawTransactionTitle + ", transactionSubtitle=" + transactionSubtitle +
                ", isDueDateExtended=" + isDueDateExtended + ")"

    companion object {
        /**
         * Query parameter name shared by both URL getters.
         */
        private const val KEY_TOKEN = "token"
    }
}
