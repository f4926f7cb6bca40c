/*
 * Click handler that sends OnGoToRecentRequestsClick to the view model when invoked.
 */
package com.talnorix.app.creditlimitincrease

internal class RecentRequestsClick(private val viewModel: CreditLimitIncreaseViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onEvent(CreditLimitIncreaseEvents.OnGoToRecentRequestsClick)
    }
}
