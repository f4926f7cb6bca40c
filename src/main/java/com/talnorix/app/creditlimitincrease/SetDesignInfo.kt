/*
 * Semantics lambda that registers the given ConstraintLayout Measurer as the node's design-info
 * provider whenever the semantics block runs.
 */
package com.talnorix.app.creditlimitincrease

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class SetDesignInfo(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.setDesignInfoProvider(measurer)
    }

}
