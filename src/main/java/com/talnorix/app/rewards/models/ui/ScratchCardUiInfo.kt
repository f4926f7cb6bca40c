package com.talnorix.app.rewards.models.ui

import android.os.Parcelable
import com.talnorix.app.rewards.util.RewardTimeUtil
import kotlinx.parcelize.Parcelize

/**
 * Screen model of one scratch card, built by RewardsMapper from ScratchCardDetails. It travels in
 * fragment arguments and is saved with the rewards page, so it is Parcelable and Gson-friendly.
 * Colours are parsed colour ints; absent dates are 0.
 */
@Parcelize
data class ScratchCardUiInfo(
    val locked: Boolean,
    val disabled: Boolean,
    var scratched: Boolean,
    val scratchCardId: String,
    val rewardId: String,
    val showExpiry: Boolean,
    val expiryDate: Long,
    val scratchCardStatus: String,
    var rewardStatus: String,
    val rewardType: String,
    val rewardValue: Int,
    val rewardImage: String,
    val rewardWonTitle: String,
    val rewardWonSubTitle: String,
    val showNextAction: Boolean,
    val nextActionTitle: String,
    val nextActionLink: String,
    val statusLabel: String,
    val statusLabelColor: Int,
    val statusLabelBgColor: Int,
    val offerId: String,
    val orderId: String,
    val detailsCompanyLogo: String,
    val hasDetailsCompanyLogo: Boolean,
    val detailsCompanyTitle: String,
    val detailsTitle: String,
    val detailsSubTitle: String,
    val rewardSeeDetailsLabel: String,
    val rewardSeeDetailsLink: String,
    val detailsAddedOn: String,
    val detailsUsedOn: String,
    val detailsStartDate: String,
    val detailsEndDate: String,
    val detailsTnC: String,
    val rewardStartDateInMillis: Long,
    val rewardExpiryDateInMillis: Long,
    val rewardUsedOnDateInMillis: Long,
    val applicabilityLabel: String,
    val applicabilityValue: String,
    val isGoldFeatureEnabled: Boolean
) : Parcelable {

    /**
     * A card counts as revealed once it was scratched here or the server no longer reports its
     * reward as UNREVEALED.
     */
    val isScratchCardRevealed: Boolean
        get() = scratched || rewardStatus != RewardStatus.UNREVEALED.name

    /**
     * Locked wins over disabled, and disabled over revealed.
     */
    val scratchCardUiInfoStatus: ScratchCardUiInfoStatus
        get() = when {
            locked -> ScratchCardUiInfoStatus.LOCKED
            disabled -> ScratchCardUiInfoStatus.DISABLED
            isScratchCardRevealed -> ScratchCardUiInfoStatus.REVEALED
            else -> ScratchCardUiInfoStatus.UNSCRATCHED
        }

    val addedOnValue: String
        get() = detailsAddedOn

    val startDateValue: String
        get() = detailsStartDate

    val endDateValue: String
        get() = detailsEndDate

    val usedOnDateValue: String
        get() = detailsUsedOn

    val detailsSubtitle: String
        get() = detailsSubTitle

    val seeDetailsLabel: String
        get() = rewardSeeDetailsLabel

    val seeDetailsLink: String
        get() = rewardSeeDetailsLink

    /**
     * Time left to use the reward, e.g. "3 days left" or "5 hours left".
     */
    val rewardExpiry: String
        get() = RewardTimeUtil.getUseBeforeExpiryTimeStr(rewardExpiryDateInMillis)

    fun showExpiryLabel(): Boolean = showExpiry && rewardExpiryDateInMillis > 0

    fun showRewardImage(): Boolean = rewardImage.isNotEmpty()

    fun showNextAction(): Boolean = showNextAction

    fun ifRewardIsGold(): Boolean = isGoldFeatureEnabled

    fun getCtaLabel(): String = nextActionTitle

    fun getExpiryTime(): Long = expiryDate

    fun getStartDateInMillis(): Long = rewardStartDateInMillis

    fun getRewardExpiryInMillis(): Long = rewardExpiryDateInMillis

    fun getUsedOnDateInMillis(): Long = rewardUsedOnDateInMillis

    fun getScratchCardStatusForEvents(): String = scratchCardUiInfoStatus.name

    /**
     * Marks this card scratched in place, as the server will once told, and returns it.
     */
    fun setScratchCardScratched(): ScratchCardUiInfo {
        scratched = true
        if (rewardStatus == RewardStatus.UNREVEALED.name) {
            rewardStatus = RewardStatus.CREDITED.name
        }
        return this
    }
}
