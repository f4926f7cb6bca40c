/*
 * Holds a private tag constant for the credit UI node.
 */
package com.talnorix.app.creditnew;

public final class CreditNewFragmentKt {
    private static final String CREDIT_UI_NODE_TAG = "credit";
}
