/*
 * Lists a question's answer options, binding each through QuizOptionViewHolder with the stored
 * question and quizId. It also acts as the holders' OnDataUpdateListener, so a tap on an answer
 * rebinds every option row.
 */
package com.talnorix.app.cdc.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.cdc.QuizBottomSheetViewModel
import com.talnorix.app.cdc.model.Option
import com.talnorix.app.cdc.model.Question
import com.talnorix.app.databinding.OptionViewholderBindingBinding

class QuizOptionAdapter(
    private val viewModel: QuizBottomSheetViewModel,
    val quizId: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnDataUpdateListener {

    private var questionValue: Question? = null
    private val optionItems: MutableList<Option> = mutableListOf()

    fun addOptionsValue(items: List<Option>?, question: Question?) {
        // Options are appended, not replaced: two calls with 4 options each leave 8 rows. A null
        // list still replaces the question and refreshes the whole list.
        items?.let { optionItems.addAll(it) }
        questionValue = question
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return optionItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val optionValue = optionItems[position]
        if (holder is QuizOptionViewHolder) {
            holder.bind(optionValue, questionValue, quizId)
        }
    }

    override fun notifyAdapterAboutDataChange() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizOptionViewHolder {
        val binding = OptionViewholderBindingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return QuizOptionViewHolder(binding, viewModel, this)
    }
}
