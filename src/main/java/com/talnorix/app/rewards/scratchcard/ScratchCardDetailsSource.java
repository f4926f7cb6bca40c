package com.talnorix.app.rewards.scratchcard;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/*
    Annotation to capture the different possible scratch card sources.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ScratchCardDetailsSource {
    String REWARDS = "REWARDS";
    String ORDER_CONFIRMATION = "ORDER_CONFIRMATION";
}
