/*
 * Gson and Parcelable model for one distributor, whose nullable fields are read through getters
 * that fall back to empty strings. The raw status string is mapped to an ApprovalStatus. That
 * status then picks the drawable and colour the list row uses.
 */
package com.talnorix.app.creditnew.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talnorix.app.R

data class CreditDistributor(
    @SerializedName("gstIn")
    private val gst: String?,
    @SerializedName("anchorId")
    val id: String?,
    @SerializedName("businessName")
    private val name: String?,
    @SerializedName("phoneNumber")
    private val phoneNumber: String?,
    @SerializedName("status")
    private val status: String?,
    @SerializedName("statusLabel")
    private val statusLabel: String
) : Parcelable {

    fun getDistributorName(): String = name ?: ""

    fun getDistributorId(): String = id ?: ""

    fun getDistributorMobileNumber(): String = phoneNumber ?: ""

    fun getGstNumber(): String = gst ?: ""

    /**
     * Only the exact strings APPROVED and DECLINED match. Any other value, including null, becomes
     * PENDING.
     */
    fun getApprovalStatus(): ApprovalStatus = when (status) {
        ApprovalStatus.APPROVED.definition -> ApprovalStatus.APPROVED
        ApprovalStatus.DECLINED.definition -> ApprovalStatus.DECLINED
        else -> ApprovalStatus.PENDING
    }

    /**
     * Returns a drawable resource id chosen from the mapped status, not from the raw string.
     */
    fun getApprovalStatusBg(): Int = when (getApprovalStatus()) {
        ApprovalStatus.APPROVED -> R.drawable.rectangle_green_dotted_bg
        ApprovalStatus.DECLINED -> R.drawable.rectangle_red_dotted_bg
        else -> R.drawable.rectangle_yellow_dotted_bg
    }

    fun getApprovalStatusLabel(): String = statusLabel ?: ""

    /**
     * Returns a colour resource id, using the same status mapping as the background.
     */
    fun getApprovalStatusTextColor(): Int = when (getApprovalStatus()) {
        ApprovalStatus.APPROVED -> R.color.light_green
        ApprovalStatus.DECLINED -> R.color.pale_red_1
        else -> R.color.yellow_pale_4
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position,
     * so the two must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(gst)
        writeString(id)
        writeString(name)
        writeString(phoneNumber)
        writeString(status)
        writeString(statusLabel)
    }

    override fun describeContents(): Int = 0

    /**
     * definition holds the exact status string that getApprovalStatus compares against.
     */
    enum class ApprovalStatus(val definition: String) {
        APPROVED("APPROVED"),
        DECLINED("DECLINED"),
        PENDING("PENDING")
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditDistributor> = object : Parcelable.Creator<CreditDistributor> {
            override fun createFromParcel(`in`: Parcel): CreditDistributor {
                `in`.run {
                    // statusLabel may have been written as null. A null here is read back as an empty string.
                    return CreditDistributor(readString(), readString(), readString(), readString(), readString(), readString() ?: "")
                }
            }

            override fun newArray(size: Int): Array<CreditDistributor?> {
                return arrayOfNulls(size)
            }
        }
    }
}
