/*
 * Lists the customer status strings as constants. With SOURCE retention the annotation itself is
 * dropped at compile time, while the string constants stay usable anywhere.
 */
package com.talnorix.app.login.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CustomerStatus {
    String ONBOARDING = "ONBOARDING";
    String ACTIVE = "ACTIVE";
    String DELETED = "DELETED";
    String PARKED = "PARKED";
    String ONHOLD = "ONHOLD";
    String QUALIFIED = "QUALIFIED";
}
