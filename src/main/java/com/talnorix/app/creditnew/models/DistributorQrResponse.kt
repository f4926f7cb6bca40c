/*
 * Holds a credit-limit reply parsed by Gson and passes it between Android components as a
 * Parcelable. Private nullable fields are read through getters that turn nulls into empty strings,
 * zero, false or true. writeToParcel and CREATOR.createFromParcel must stay in step, because every
 * field is written and read in the same order. Adding or reordering a field needs a matching
 * change in both.
 */
package com.talnorix.app.creditnew.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

import java.math.BigDecimal

data class DistributorQrResponse(
    @SerializedName("limitAvailable")
    val availableCredit: BigDecimal?,
    @SerializedName("anchorDetails")
    val creditDistributor: CreditDistributor?,
    @SerializedName("repaymentDate")
    private val repaymentDate: String?,
    @SerializedName("allowedForTransacting")
    val transactionAllowed: Boolean?,
    @SerializedName("reasonForNotAllowingTitle")
    val transactionNotAllowedTitle: String?,
    @SerializedName("reasonForNotAllowingText")
    val transactionNotAllowedDescription: String?,
    @SerializedName("creditProductName")
    private val creditProductName: String?,
    @SerializedName("messageLayout")
    val messageLayout: MessageLayout?,
    @SerializedName("showMessageLayout")
    private val showMessageLayout: Boolean?,
    @SerializedName("isInvoiceMandatory")
    private val isInvoiceMandatory: Boolean? = true
) : Parcelable {

    /**
     * A null limit reads as zero, so callers can do arithmetic or formatting without a null check.
     */
    val availableCreditOrZero: BigDecimal get() = availableCredit ?: BigDecimal.ZERO
    val receiverName: String
        get() = creditDistributor?.getDistributorName().orEmpty()
    fun getRepaymentDate(): String = repaymentDate.orEmpty()

    fun getCreditProductName(): String = creditProductName.orEmpty()
    val interestAmount: BigDecimal get() = BigDecimal.ZERO

    /**
     * A missing flag hides the message layout.
     */
    fun shouldShowMessageLayout() = showMessageLayout ?: false

    /**
     * A missing flag counts as mandatory, which matches the constructor default of true.
     */
    fun getIsInvoiceMandatory(): Boolean = isInvoiceMandatory ?: true

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This field has no presence flag, because writeSerializable stores null itself and
        // readSerializable returns it for the BigDecimal? cast.
        parcel.writeSerializable(availableCredit)
        if (creditDistributor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields after the flag, and CreditDistributor.CREATOR
            // reads them back at this same point.
            creditDistributor.writeToParcel(parcel, flags)
        }
        // Strings need no flag because Parcel.writeString accepts null.
        parcel.writeString(repaymentDate)
        // A nullable Boolean takes two ints, a flag and then the value. For example, false writes
        // 1,0 and reads back as false, while null writes only 0 and no value is read.
        if (transactionAllowed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (transactionAllowed) 1 else 0)
        }
        parcel.writeString(transactionNotAllowedTitle)
        parcel.writeString(transactionNotAllowedDescription)
        parcel.writeString(creditProductName)
        if (messageLayout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            messageLayout.writeToParcel(parcel, flags)
        }
        if (showMessageLayout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showMessageLayout) 1 else 0)
        }
        if (isInvoiceMandatory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isInvoiceMandatory) 1 else 0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DistributorQrResponse> {
        override fun createFromParcel(parcel: Parcel): DistributorQrResponse {
            // The arguments are positional and follow the write order exactly, so one misplaced
            // read shifts every later field.
            return DistributorQrResponse(
                parcel.readSerializable() as BigDecimal?,
                if (parcel.readInt() == 0) null else CreditDistributor.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<MessageLayout>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Parcel uses this when it reads arrays of this type.
         */
        override fun newArray(size: Int): Array<DistributorQrResponse?> {
            return arrayOfNulls(size)
        }
    }
}
