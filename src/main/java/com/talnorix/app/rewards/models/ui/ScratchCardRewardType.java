package com.talnorix.app.rewards.models.ui;

/*
    Enum defining reward types.
 */
public enum ScratchCardRewardType {
    /**
     * Declaration order fixes each constant's ordinal(), so add new types at the end.
     */
    JUMBO_CASH,
    JUMBO_COINS,
    FREE_DELIVERY,
    BETTER_LUCK_NEXT_TIME,
    CART_OFFER
}
