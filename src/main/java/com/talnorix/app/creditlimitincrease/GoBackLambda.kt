/*
 * Function object that calls the supplied goBack callback when invoked.
 */
package com.talnorix.app.creditlimitincrease

internal class GoBackLambda(private val goBack: () -> Unit) : () -> Unit {
    override fun invoke() {
        goBack()
    }

}
