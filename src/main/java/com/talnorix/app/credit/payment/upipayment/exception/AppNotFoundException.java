/*
 * Exception whose message says no UPI app is installed, naming the given value as the package when
 * it is non-null. For example, "x" gives "No UPI app with package name 'x' exists on this device
 * to perform this transaction."
 */
package com.talnorix.app.credit.payment.upipayment.exception;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class AppNotFoundException extends Exception {
    public static final int $stable = 0;

    public AppNotFoundException(String uriScheme) {
        super(buildMessage(uriScheme));
    }

    private static String buildMessage(String uriScheme) {
        String schemeMsg;
        if (uriScheme != null) {
            schemeMsg = " with package name '" + uriScheme + "'";
        } else {
            schemeMsg = "";
        }
        return StringsKt.trimIndent("\n    No UPI app" + schemeMsg + " exists on this device to perform this transaction.\n");
    }
}
