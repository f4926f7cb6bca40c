package com.talnorix.app.rewards.models.ui;

/*
    Enum defining rewards status
 */
public enum RewardStatus {
    /**
     * Declaration order fixes each constant's ordinal(), so add new statuses at the end.
     */
    UNREVEALED,
    CREDITED,
    AVAILED,
    EXPIRED
}
