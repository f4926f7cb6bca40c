package com.talnorix.app.rewards.models.ui;

/*
    Enum defining the display status of a scratch card.
 */
public enum ScratchCardUiInfoStatus {
    /**
     * Declaration order fixes each constant's ordinal(), so add new states at the end.
     */
    LOCKED,
    UNSCRATCHED,
    REVEALED,
    DISABLED
}
