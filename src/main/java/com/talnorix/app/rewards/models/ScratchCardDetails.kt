/*
 * Models one scratch-card reward as read from JSON by Gson and passed between screens as a
 * Parcelable. Nullable private fields are read through getters that turn missing values into empty
 * strings, zero, false or fixed defaults, so views can bind them without null checks. Reveal state
 * is held in the mutable rewardStatus: setScratchCardRevealed changes it in place, and isRevealed
 * reads it back.
 */
package com.talnorix.app.rewards.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talnorix.app.model.LocalizedField
import com.talnorix.app.rewards.models.ui.RewardStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScratchCardDetails(
    @SerializedName("gameId")
    val gameId: String,
    @SerializedName("gameBusinessMappingId")
    private val scratchCardId: String?,
    @SerializedName("expiryDate")
    val expiryDate: Long,
    @SerializedName("reward")
    val reward: Reward?,
    @SerializedName("rewardStatus")
    var rewardStatus: String,
    @SerializedName("status")
    val scratchCardStatus: String,
    @SerializedName("triggerEventMetadata")
    val triggerEventMetadata: TriggerEventMetadata?,
    @SerializedName("showValidity")
    private val showValidity: Boolean?,
    @SerializedName("statusLabel")
    private val statusLabel: LocalizedField?,
    @SerializedName("statusLabelColor")
    private val statusLabelColor: String?,
    @SerializedName("statusLabelBackground")
    private val statusLabelBg: String?,
    @SerializedName("showExpiry")
    private val showExpiryTag: Boolean?,
    @SerializedName("detailsConfig")
    private val detailsConfig: ScratchCardDetailsConfig?,
    @SerializedName("isDisabled")
    private val isDisabled: Boolean?,
    @SerializedName("isLocked")
    private val isLocked: Boolean?,
    @SerializedName("isScratched")
    private val isScratched: Boolean?,
    @SerializedName("displayImage")
    private val rewardDisplayImage: String?,
    @SerializedName("rewardStartDate")
    private val rewardStartDate: Long?,
    @SerializedName("rewardExpiryDate")
    private val rewardExpiryDate: Long?,
    @SerializedName("isMembershipBenefitPresent")
    private val isGold: Boolean? = false,
): Parcelable {

    // Both an absent and a null membership-benefit flag give false.
    fun ifRewardIsGold(): Boolean {
        return isGold ?: false
    }

    // Each detailsConfig-backed string below returns an empty string when either the config or its
    // value is missing, so callers test isEmpty rather than null.
    val applicabilityLabel: String
        get() = this.detailsConfig?.getApplicabilityLabel().orEmpty()

    val applicabilityValue: String
        get() = this.detailsConfig?.getApplicabilityValue().orEmpty()

    val detailsAddedOn: String
        get() = this.detailsConfig?.getAddedOn().orEmpty()

    val detailsCompanyLogo: String
        get() = this.detailsConfig?.getLogo().orEmpty()

    val detailsCompanyTitle: String
        get() = this.detailsConfig?.getLogoText().orEmpty()

    val detailsEndDate: String
        get() = this.detailsConfig?.getEndDate().orEmpty()

    val detailsStartDate: String
        get() = this.detailsConfig?.getStartDate().orEmpty()

    val detailsSubTitle: String
        get() = this.detailsConfig?.getSubTitle().orEmpty()

    val detailsTitle: String
        get() = this.detailsConfig?.getTitle().orEmpty()

    val detailsTnC: String
        get() = this.detailsConfig?.getTnC().orEmpty()

    val detailsUsedOn: String
        get() = this.detailsConfig?.getUsedOn().orEmpty()

    val nextActionLink: String
        get() = this.detailsConfig?.getCtaLink().orEmpty()

    val nextActionTitle: String
        get() = this.detailsConfig?.getCtaLabel().orEmpty()

    // Taken from the reward's entity value; empty when there is no reward.
    val offerId: String
        get() = this.reward?.getEntityValue().orEmpty()

    val orderId: String
        get() = this.triggerEventMetadata?.orderId.orEmpty()

    // 0L marks a missing date, so consumers must treat zero as unset rather than as the epoch.
    val rewardExpiryDateInMillis: Long
        get() = this.rewardExpiryDate ?: 0L

    val rewardId: String
        get() = this.reward?.getRewardId().orEmpty()

    val rewardImage: String
        get() = this.rewardDisplayImage.orEmpty()

    val rewardSeeDetailsLabel: String
        get() = this.detailsConfig?.getSeeDetailsLabel().orEmpty()

    val rewardSeeDetailsLink: String
        get() = this.detailsConfig?.getSeeDetailsLink().orEmpty()

    val rewardStartDateInMillis: Long
        get() = this.rewardStartDate ?: 0L

    val rewardType: String
        get() = this.reward?.getRewardType().orEmpty()

    // Falls back to 0L both when detailsConfig is absent and when it has no used-on time.
    val rewardUsedOnDateInMillis: Long
        get() = this.detailsConfig?.getUsedOnInMillis() ?: 0L

    // A missing reward also yields 0, so it cannot be told apart from a reward whose value is
    // zero.
    val rewardValue: Int
        get() = this.reward?.getRewardValue() ?: 0

    val rewardWonSubTitle: String
        get() = this.reward?.getSubtitle().orEmpty()

    val rewardWonTitle: String
        get() = this.reward?.getTitle().orEmpty()

    fun getScratchCardId(): String {
        return this.scratchCardId.orEmpty()
    }

    // The action is shown only when it has a label, so a link without a label stays hidden.
    fun showNextAction(): Boolean {
        return nextActionTitle.isNotEmpty()
    }

    fun showRewardImage(): Boolean {
        return rewardImage.isNotEmpty()
    }

    fun showValidity(): Boolean {
        return showValidity ?: false
    }

    fun showExpiry(): Boolean {
        return showExpiryTag ?: false
    }

    // Falls back from localized text to English text and then to "NA". The elvis operator skips
    // only nulls, so an empty localized string is still returned.
    fun getStatusLabel(): String {
        return this.statusLabel?.localizedText
            ?: this.statusLabel?.englishText ?: "NA"
    }

    // Used only when the server omits a background colour.
    val statusLabelBgColor: String
        get() = this.statusLabelBg ?: "#F2F8F2"

    fun getStatusLabelColor(): String {
        return this.statusLabelColor ?: "#58A159"
    }

    // Any value other than UNREVEALED counts as revealed, unknown strings included; for example,
    // "CREDITED" gives true.
    val isRevealed: Boolean
        get() = this.rewardStatus != RewardStatus.UNREVEALED.toString()

    fun isDisabled(): Boolean {
        return this.isDisabled ?: false
    }

    fun isLocked(): Boolean {
        return this.isLocked ?: false
    }

    fun isScratched(): Boolean {
        return this.isScratched ?: false
    }

    // After this call isRevealed returns true. Because rewardStatus is a constructor property,
    // equals and hashCode of this instance change as well.
    fun setScratchCardRevealed(){
        this.rewardStatus = RewardStatus.CREDITED.toString()
    }

}
