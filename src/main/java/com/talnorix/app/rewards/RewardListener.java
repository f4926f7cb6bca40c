/*
 * Callbacks a rewards screen uses to open a scratch card's details, shop, or scratched card.
 */
package com.talnorix.app.rewards;

import com.talnorix.app.rewards.models.ui.ScratchCardUiInfo;

public interface RewardListener {
    void openDetails(ScratchCardUiInfo scratchCardUiInfo, int position);

    void openShopNow();

    void onClickMyRewardsScratchedCard(int position);

}
