/*
 * Writes each reported scroll offset into a shared FloatRef, replacing the previous value.
 */
package com.talnorix.app.creditlimitincrease

import kotlin.jvm.internal.Ref

class ScrollValueUpdater(

    private val scrollValue: Ref.FloatRef

) : (Float) -> Unit {

    override fun invoke(offset: Float) {

        scrollValue.element = offset
    }
}
