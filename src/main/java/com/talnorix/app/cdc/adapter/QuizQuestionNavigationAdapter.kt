/*
 * Shows the quiz's questions as a strip of QuizQuestionNavigationViewHolder rows. Each row
 * receives its position and the list size, so the last row can hide its line. The adapter also
 * acts as the holders' OnDataUpdateListener and rebinds every row after an icon tap.
 */
package com.talnorix.app.cdc.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.cdc.QuizBottomSheetViewModel
import com.talnorix.app.cdc.model.Question
import com.talnorix.app.databinding.QuestionGuidingLayoutBinding

class QuizQuestionNavigationAdapter(
    private val viewModel: QuizBottomSheetViewModel,
    private val isQuestionIconClickable: Boolean,
    private val quizID: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnDataUpdateListener {
    private val questionItems: MutableList<Question?> = mutableListOf()

    fun addQuestionsValue(question: List<Question?>?) {
        // A null list keeps the current questions but still refreshes. A non-null list replaces
        // them, so an empty list clears the strip.
        if (question != null) {
            questionItems.clear()
            questionItems.addAll(question)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return questionItems.size
    }

    fun notifyAdapter() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val question = questionItems[position]
        if (holder is QuizQuestionNavigationViewHolder) {
            // Null entries can be stored, but binding one throws, so every question shown must be
            // non-null.
            holder.bind(question!!, position, questionItems.size)
        }
    }

    override fun notifyAdapterAboutDataChange() {
        notifyAdapter()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizQuestionNavigationViewHolder {
        val binding = QuestionGuidingLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return QuizQuestionNavigationViewHolder(
            binding,
            viewModel,
            this,
            isQuestionIconClickable,
            quizID,
        )
    }
}
