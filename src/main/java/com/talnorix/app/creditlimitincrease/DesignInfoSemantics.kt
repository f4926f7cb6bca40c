package com.talnorix.app.creditlimitincrease

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

/**
 * Sets the given [Measurer] as the design info provider of the semantics receiver.
 */
class DesignInfoSemantics(
    private val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Extends Function1 so an instance can be passed wherever a semantics block lambda is
     * expected.
     */
    override fun invoke(semantic: SemanticsPropertyReceiver) {
        semantic.setDesignInfoProvider(measurer)
    }
}
