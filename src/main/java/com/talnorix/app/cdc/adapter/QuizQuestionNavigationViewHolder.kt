/*
 * Draws one step of the question strip: its "Q" number, a reward badge, a line to the next step,
 * and an icon and text colour showing whether the question is unanswered, right or wrong. bind
 * runs these steps in a fixed order. The reward step restores the coin colour and icon before the
 * answer step can grey them for a wrong answer. Tapping the icon switches the view model to that
 * question only when clicks are enabled, and refreshes the whole strip either way.
 */
package com.talnorix.app.cdc.adapter

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.R
import com.talnorix.app.cdc.QuizBottomSheetViewModel
import com.talnorix.app.cdc.model.Question
import com.talnorix.app.databinding.QuestionGuidingLayoutBinding

class QuizQuestionNavigationViewHolder(
    private val binding: QuestionGuidingLayoutBinding,
    private val viewModel: QuizBottomSheetViewModel,
    private val onDataUpdateListener: OnDataUpdateListener,
    private val isQuestionIconClickable: Boolean,
    private val quizId: String,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured once from the freshly inflated layout, so a recycled holder can undo the grey coin
     * styling left by a wrong answer.
     */
    private val defaultCoinCountColors = binding.jumboCoinCount.textColors
    private val defaultCoinIcon = binding.icJumboCoin.drawable

    private fun bindQuestionPosition(position: Int) {
        binding.questionPosition.apply {
            visibility = View.VISIBLE
            text = getQuestionPositionText(position)
        }
    }

    private fun bindRewardUI(question: Question) {
        binding.jumboCoinCount.setTextColor(defaultCoinCountColors)
        binding.icJumboCoin.setImageDrawable(defaultCoinIcon)
        binding.JumboCoinsLayout.apply {
            // A reward of 0 hides the badge but keeps its space; any other value, negative
            // included, is shown as text.
            if (question.rewardValue == 0) {
                visibility = View.INVISIBLE
            } else {
                visibility = View.VISIBLE
                binding.jumboCoinCount.text = question.rewardValue.toString()
            }
        }
    }

    private fun getQuestionPositionText(position: Int): String {
        // Positions are zero-based, so position 0 reads "Q1" and position 4 reads "Q5".
        val questionNumber = position + 1
        return "Q$questionNumber"
    }

    private fun handleIconImageClick(question: Question, position: Int) {
        binding.iconImage.setOnClickListener {
            if (isQuestionIconClickable) {
                // Passes the one-based question number, for example 3 for position 2.
                viewModel.changeCurrentQuestion(quizId, question, position + 1)
            }
            onDataUpdateListener.notifyAdapterAboutDataChange()
        }
    }

    private fun handleLineVisibility(position: Int, size: Int) {
        binding.line.apply {
            // Only the last row hides its line: with size 5, position 4 gets GONE and positions 0
            // to 3 stay visible. With size 1, the only row hides it.
            if (position == size - 1) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }
    }

    private fun handleMarkedAnswerUI(question: Question) {
        when {
            // An empty marked id means unanswered, a marked id equal to the correct one means
            // right, and any other marked id means wrong.
            question.markedOptionId.isEmpty() -> updateUIForUnmarkedQuestion()
            question.markedOptionId == question.correctOptionID -> updateUIForCorrectAnswer()
            else -> updateUIForInCorrectAnswer()
        }
    }

    private fun setQuestionTextColor(@ColorRes colorResId: Int) {
        binding.questionPosition.apply {
            setTextColor(ContextCompat.getColor(context, colorResId))
        }
    }

    private fun updateUIForCorrectAnswer() {
        // The correct and unmarked paths leave the coin styling from bindRewardUI as it is; only
        // the wrong path greys it.
        setQuestionTextColor(R.color.green_14)
        binding.answerIndication.apply {
            visibility = View.VISIBLE
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_green_tick_flat_edge))
        }
        binding.iconImage.setImageResource(R.drawable.ic_correct_answer_bg)
    }

    private fun updateUIForInCorrectAnswer() {
        setQuestionTextColor(R.color.pale_red_6)
        binding.answerIndication.apply {
            visibility = View.VISIBLE
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_red_cross))
        }
        binding.jumboCoinCount.setTextColor(ContextCompat.getColor(binding.questionPosition.context, R.color.grey_15))
        binding.icJumboCoin.setImageResource(R.drawable.ic_jumbocoin_gray)
        binding.iconImage.setImageResource(R.drawable.ic_wrong_answer_bg)
    }

    private fun updateUIForUnmarkedQuestion() {
        setQuestionTextColor(R.color.grey_text_1)
        binding.answerIndication.visibility = View.INVISIBLE
        binding.iconImage.setImageResource(R.drawable.ic_unmarked_question)
    }

    fun bind(questionItem: Question, position: Int, size: Int) {
        // bindRewardUI must run before handleMarkedAnswerUI, or a wrong answer's grey coin would
        // be reset to the default look.
        handleLineVisibility(position, size)
        bindRewardUI(questionItem)
        bindQuestionPosition(position)
        handleMarkedAnswerUI(questionItem)
        handleIconImageClick(questionItem, position)
    }
}
