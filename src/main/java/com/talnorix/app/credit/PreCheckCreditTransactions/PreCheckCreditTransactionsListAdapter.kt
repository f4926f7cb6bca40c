/*
 * Adapter with no data of its own: the row count, last-page flag and row binding all come from the
 * view model, and every row is ITEM except an optional trailing loading row. It also implements
 * AddImpressionListIndex, collecting the index strings its transaction view holders report, in
 * order and with repeats, for the fragment to read.
 */
package com.talnorix.app.credit.PreCheckCreditTransactions

import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.talnorix.app.channellanding.adapter.AddImpressionListIndex
import com.talnorix.app.creditnew.LoadingItemViewHolder

@StabilityInferred(parameters = 0)
class PreCheckCreditTransactionsListAdapter(
        private val viewModel: PreCheckCreditTransactionsViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() , AddImpressionListIndex {

    companion object {
        const val ITEM = 1
        const val LOADING_ITEM = 2
    }

    private val newImpressionList = arrayListOf<String>()
    /**
     * Returns the backing list itself, so readers see later additions.
     */
    val impressionList get() = newImpressionList

    /**
     * With itemCount 5 and more pages left, position 4 is the loading row and 0 to 3 are ITEM;
     * with a single row, or on the last page, no loading row is shown.
     */
    private fun shouldShowLoadingItem(position: Int) =
        !viewModel.isLastPage && (itemCount > 1 && position == itemCount - 1)

    override fun getItemCount(): Int {
        return viewModel.itemCount
    }

    override fun getItemViewType(position: Int): Int {
        return if (shouldShowLoadingItem(position))
            LOADING_ITEM
        else
            ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is PreCheckCreditTransactionViewHolder -> holder.bind(position, viewModel)
            is LoadingItemViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            // Any other type, ITEM included, gets a transaction holder, which is given this
            // adapter to report impressions.
            LOADING_ITEM -> LoadingItemViewHolder.from(parent)
            else ->  PreCheckCreditTransactionViewHolder.from(parent, this)
        }
    }

    override fun addImpressionListIndex(index :String) {
        // No duplicate check here; the fragment removes repeats before sending.
        newImpressionList.add(index)
    }
}
