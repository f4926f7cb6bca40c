/*
 * Final holder of three private argument-key strings: a target scheme id, a scheme target and a
 * scheme target id.
 */
package com.talnorix.app.target.presentation.targetschemedetail;

public final class TargetSchemeDetailFragmentKt {

    private static final String TARGET_SCHEME_ID_ARG = "target_scheme_id_arg";

    private static final String SCHEME_TARGET_ARG = "scheme_target_arg";

    private static final String SCHEME_TARGET_ID_ARG = "scheme_target_id_arg";


}
