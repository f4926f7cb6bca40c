/*
 * Converts the network rewards response into UI models. toRewardsUiInfo passes the response's card
 * list to the list overload, which maps each entry in order through the single-card overload, and
 * the results are wrapped in RewardsUIInfo. The mapper keeps no state, so its calls can come in
 * any order. Many card fields are copied unchanged, while the flags, status label, card id and
 * gold status come from methods on ScratchCardDetails.
 */
package com.talnorix.app.rewards.models

import android.graphics.Color
import com.talnorix.app.rewards.models.ui.RewardsUIInfo
import com.talnorix.app.rewards.models.ui.ScratchCardUiInfo

class RewardsMapper {
    /**
     * Delegates to the list overload, so the UI info holds one card for each entry in the
     * response's list.
     */
    fun toRewardsUiInfo(rewardsResponse: RewardsResponse): RewardsUIInfo {
        return RewardsUIInfo(toScratchCardUiInfo(rewardsResponse.scratchCards))
    }

    fun toScratchCardUiInfo(scratchCardDetails: ScratchCardDetails): ScratchCardUiInfo {
        return with(scratchCardDetails) {
            // Both color strings go through Color.parseColor, which throws
            // IllegalArgumentException for an unrecognised format, and that exception also
            // propagates out of the list mapping. hasDetailsCompanyLogo is true only for a
            // non-empty logo string.
            ScratchCardUiInfo(
                locked = isLocked(),
                disabled = isDisabled(),
                scratched = isScratched(),
                scratchCardId = getScratchCardId(),
                rewardId = rewardId,
                showExpiry = showExpiry(),
                expiryDate = expiryDate,
                scratchCardStatus = scratchCardStatus,
                rewardStatus = rewardStatus,
                rewardType = rewardType,
                rewardValue = rewardValue,
                rewardImage = rewardImage,
                rewardWonTitle = rewardWonTitle,
                rewardWonSubTitle = rewardWonSubTitle,
                showNextAction = showNextAction(),
                nextActionTitle = nextActionTitle,
                nextActionLink = nextActionLink,
                statusLabel = getStatusLabel(),
                statusLabelColor = Color.parseColor(getStatusLabelColor()),
                statusLabelBgColor = Color.parseColor(statusLabelBgColor),
                offerId = offerId,
                orderId = orderId,
                detailsCompanyLogo = detailsCompanyLogo,
                hasDetailsCompanyLogo = detailsCompanyLogo.isNotEmpty(),
                detailsCompanyTitle = detailsCompanyTitle,
                detailsTitle = detailsTitle,
                detailsSubTitle = detailsSubTitle,
                rewardSeeDetailsLabel = rewardSeeDetailsLabel,
                rewardSeeDetailsLink = rewardSeeDetailsLink,
                detailsAddedOn = detailsAddedOn,
                detailsUsedOn = detailsUsedOn,
                detailsStartDate = detailsStartDate,
                detailsEndDate = detailsEndDate,
                detailsTnC = detailsTnC,
                rewardStartDateInMillis = rewardStartDateInMillis,
                rewardExpiryDateInMillis = rewardExpiryDateInMillis,
                rewardUsedOnDateInMillis = rewardUsedOnDateInMillis,
                applicabilityLabel = applicabilityLabel,
                applicabilityValue = applicabilityValue,
                isGoldFeatureEnabled = ifRewardIsGold()
            )
        }
    }

    /**
     * Keeps the input order and makes one UI entry per detail, duplicates included. An empty input
     * gives an empty list.
     */
    fun toScratchCardUiInfo(scratchedGameMappings: List<ScratchCardDetails>): List<ScratchCardUiInfo> {
        val scratchCardUiInfoList = mutableListOf<ScratchCardUiInfo>()
        for (detail in scratchedGameMappings) {
            scratchCardUiInfoList.add(toScratchCardUiInfo(detail))
        }
        return scratchCardUiInfoList
    }
}
