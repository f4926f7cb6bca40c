/*
 * Builds PreCheckCreditTransactionsViewModel with the given source and casts it to the requested
 * type without checking modelClass.
 */
package com.talnorix.app.credit.PreCheckCreditTransactions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PreCheckCreditTransactionViewModelFactory(
    private val source: String
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PreCheckCreditTransactionsViewModel(source) as T
    }
}
