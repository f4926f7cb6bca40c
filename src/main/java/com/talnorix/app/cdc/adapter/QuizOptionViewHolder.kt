/*
 * Draws one answer option of a quiz question and handles the tap that answers it. bind chooses a
 * path from the question's markedOptionId. With none, it shows the grey unanswered look and
 * installs a click listener. Otherwise it clears the listener and colours the option by comparing
 * it with the marked and correct ids. On a tap the holder submits the choice, turns the option
 * green or red, reports the result to QuizBottomSheetViewModel and asks the listener to refresh
 * the option list.
 */
package com.talnorix.app.cdc.adapter

import android.annotation.SuppressLint
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.R
import com.talnorix.app.cdc.QuizBottomSheetViewModel
import com.talnorix.app.cdc.model.Option
import com.talnorix.app.cdc.model.Question
import com.talnorix.app.core.MainApplication
import com.talnorix.app.databinding.OptionViewholderBindingBinding

class QuizOptionViewHolder(
    private val binding: OptionViewholderBindingBinding,
    private val viewModel: QuizBottomSheetViewModel,
    private val onDataUpdateListener: OnDataUpdateListener,
) : RecyclerView.ViewHolder(
    binding.root,
) {

    private fun addShakingAnimation() {
        // The shake is posted 100 ms after the tap through a Handler on the calling thread's
        // looper, not started at once.
        Handler().postDelayed(
            {
                binding.optionLayout.startAnimation(
                    AnimationUtils.loadAnimation(
                        MainApplication.getContext(),
                        R.anim.shake,
                    ),
                )
            },
            100,
        )
    }

    private fun handleCorrectAnswer(quizId: String?, question: Question?) {
        setCorrectAnswerDrawables()
        viewModel.handleCorrectAnswer()
        // The correct-answer handling reaches the view model before the amount change for this
        // quiz and question.
        viewModel.changeAmountOwned(quizId, question!!)
    }

    private fun handleIncorrectAnswer() {
        setIncorrectAnswerDrawables()
        addShakingAnimation()
        viewModel.handleIncorrectAnswer()
    }

    /**
     * The order of cases matters. The option the user marked turns green or red on its own merit.
     * An unmarked option still turns green if it is the correct one, so a wrong pick also shows
     * the right answer. Every other option goes grey. The listener is removed first so an answered
     * option takes no new taps.
     */
    private fun handleMarkedQuestions(markedOptionId: String?, option: Option, correctOptionID: String?) {
        binding.root.setOnClickListener(null)
        if (isMarkedAnswerCorrect(markedOptionId, option, correctOptionID)) {
            setCorrectAnswerDrawables()
        } else if (isMarkedAnswerIncorrect(markedOptionId, option, correctOptionID)) {
            setIncorrectAnswerDrawables()
        } else if (isOptionCorrect(option, correctOptionID)) {
            setCorrectAnswerDrawables()
        } else {
            setUnAnsweredDrawables()
        }
    }

    private fun handleOptionMarking(question: Question?, optionId: String?, quizId: String?) {
        // Each missing id is sent as an empty string, so the submit call gets no nulls.
        question?.markedQuestionId = optionId
        viewModel.submitQuestionResponse(
            quizId ?: "",
            viewModel.videoId.value ?: "",
            question?.questionID ?: "",
            optionId ?: "",
        )
    }

    private fun handleQuestionResponse(
        correctOptionID: String?,
        option: Option,
        quizId: String?,
        question: Question?,
    ) {
        // Example: with correct id "b", tapping option "b" goes green and runs the reward calls,
        // while tapping "c" goes red and shakes. The listener refresh below runs in both cases.
        if (correctOptionID == option.optionId) {
            handleCorrectAnswer(quizId, question)
        } else {
            handleIncorrectAnswer()
        }
        onDataUpdateListener.notifyAdapterAboutDataChange()
    }

    private fun handleQuestionUpdate(question: Question?, quizId: String?, optionId: String?) {
        // Nothing happens for a null question; refreshQuestionList receives the string "true", not
        // a Boolean.
        question?.let {
            viewModel.onCdcQuestionResponse(quizId, it, optionId)
            viewModel.refreshQuestionList("true")
        }
    }

    private fun handleUnmarkedQuestions(
        question: Question?,
        optionId: String?,
        quizId: String?,
        correctOptionID: String?,
        option: Option,
    ) {
        // A click listener is set only while the question is unmarked. Marked questions go through
        // handleMarkedQuestions, which clears it.
        setUnAnsweredDrawables()
        binding.root.setOnClickListener {
            // Submission happens only while the question has no marked option. The response,
            // update and optionMarked steps below run on every tap.
            if (question?.markedOptionId.isNullOrEmpty()) {
                handleOptionMarking(question, optionId, quizId)
            }
            handleQuestionResponse(correctOptionID, option, quizId, question)
            handleQuestionUpdate(question, quizId, optionId)
            viewModel.optionMarked("true")
        }
    }

    /**
     * Example with correct id "b": marked "b" on option "b" is correct, and marked "c" on option
     * "c" is incorrect. Option "b" while "c" is marked fails both checks and falls through to
     * isOptionCorrect.
     */
    private fun isMarkedAnswerCorrect(markedOptionId: String?, option: Option, correctOptionID: String?) =
        markedOptionId == option.optionId && markedOptionId == correctOptionID

    private fun isMarkedAnswerIncorrect(markedOptionId: String?, option: Option, correctOptionID: String?) =
        markedOptionId == option.optionId && markedOptionId != correctOptionID

    private fun isOptionCorrect(option: Option, correctOptionID: String?) = option.optionId == correctOptionID

    private fun setCorrectAnswerDrawables() {
        setImageAndBackground(R.drawable.outline_green_cornered_border, R.drawable.ic_correct_answer)
    }

    private fun setImageAndBackground(drawableLayoutResId: Int, imageResId: Int) {
        binding.optionLayout.setBackgroundResource(drawableLayoutResId)
        binding.guidingIcon.setImageResource(imageResId)
    }

    private fun setIncorrectAnswerDrawables() {
        setImageAndBackground(R.drawable.outline_red_cornered_border, R.drawable.ic_wrong_answer)
    }

    private fun setUnAnsweredDrawables() {
        setImageAndBackground(R.drawable.outline_grey_cornered_border, R.drawable.ic_unanswered_question)
    }

    @SuppressLint("ResourceAsColor")
    fun bind(optionValue: Option, question: Question?, quizId: String) {
        binding.optionText.text = optionValue.optionText
        // The icon is shown on every bind whatever the state; the drawable helpers below only
        // change its image.
        binding.guidingIcon.visibility = View.VISIBLE

        val markedOptionId = question?.markedOptionId
        val correctOptionID = question?.correctOptionID
        val optionId = optionValue.optionId

        // A null question also takes the unmarked path, because markedOptionId is then null.
        if (markedOptionId.isNullOrEmpty()) {
            handleUnmarkedQuestions(question, optionId, quizId, correctOptionID, optionValue)
        } else {
            handleMarkedQuestions(markedOptionId, optionValue, correctOptionID)
        }
    }
}
