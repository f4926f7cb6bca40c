/*
 * Shared view of a payment option: its mode code, limit, eligibility and display name.
 */
package com.talnorix.app.deliveries.model;

import java.math.BigDecimal;

public interface PaymentMethod {
    String getPaymentMode();

    BigDecimal getModeLimit();

    boolean isEligible();

    String getLocalizedPaymentName();
}
