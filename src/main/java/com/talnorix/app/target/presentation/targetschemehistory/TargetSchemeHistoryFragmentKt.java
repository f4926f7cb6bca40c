/*
 * Final holder of one private argument-key string, arg_smtid.
 */
package com.talnorix.app.target.presentation.targetschemehistory;

public final class TargetSchemeHistoryFragmentKt {

    private static final String ARG_SMTID = "arg_smtid";

}
