/*
 * Shows a quiz in a bottom sheet that opens at full screen height, driven by LiveData on
 * QuizBottomSheetViewModel. onViewCreated reads the video and quiz ids from the arguments into the
 * view model before it registers observers, because every observer and click handler passes those
 * ids back. When the quiz loads, the quizItem observer chooses between a completed summary layout
 * and an in-progress layout with a question navigation list. currentQuestion and
 * currentQuestionIndex then drive the option list and the previous and next buttons. Marking an
 * option starts a countdown that moves to the next question, answer events trigger feedback, and
 * allquestionAnswered closes the sheet, after which onDismiss reports the completion flag to the
 * listener.
 */
package com.talnorix.app.cdc

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talnorix.app.R
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.cdc.adapter.QuizOptionAdapter
import com.talnorix.app.cdc.adapter.QuizQuestionNavigationAdapter
import com.talnorix.app.cdc.model.QuizItemResponse
import com.talnorix.app.core.MainApplication
import com.talnorix.app.databinding.ViewholderCdcQuizBinding
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.EventObserver
import com.talnorix.app.utils.imageloader.JtImageLoader
import com.moengage.core.internal.utils.CoreUtils

class QuizBottomSheetFragment : BottomSheetDialogFragment() {
    internal val viewModel: QuizBottomSheetViewModel by viewModels()
    private lateinit var binding: ViewholderCdcQuizBinding
    /**
     * Assigned in retrieveVideoIdFromArgs, so onDismiss and the click handlers depend on
     * onViewCreated having run first.
     */
    internal lateinit var quizID: String
    private lateinit var videoID: String
    private lateinit var optionsAdapter: QuizOptionAdapter
    /**
     * Rebuilt on each quizItem emission and null until the first one, so the prev, next and
     * refresh paths that go through safelyUseQuestionNavigationAdapter do nothing before the quiz
     * loads.
     */
    private var questionNavigationAdapter: QuizQuestionNavigationAdapter? = null
    /**
     * Set by newInstance, or recovered in onAttach after recreation.
     */
    private var bottomSheetListener: BottomSheetInterface? = null
    /**
     * Written only by the allquestionAnswered observer, so it stays false when the sheet is closed
     * by the close text, a load error or a swipe.
     */
    private var allQuestionAnswered: Boolean = false

    companion object {
        const val TAG = "QUIZ Fragment"

        @JvmStatic
        fun newInstance(
            videoId: String?,
            quizId: String?,
            bottomSheetListener: BottomSheetInterface? = null
        ): QuizBottomSheetFragment {
            // The ids travel in the arguments and are read again after recreation, while the
            // listener is only held in a field.
            val args = Bundle()
            args.putString("video_id", videoId)
            args.putString("quiz_id", quizId)
            val fragment = QuizBottomSheetFragment()
            fragment.arguments = args
            fragment.setDismissListener(bottomSheetListener)
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewholderCdcQuizBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The peek height is set to the full screen height, so the collapsed state already shows
        // the whole sheet. view.parent is the dialog's bottom sheet container.
        val screenHeight = getScreenMetrics()
        val bottomSheet = view.parent as View
        BottomSheetBehavior.from(bottomSheet).setPeekHeight(screenHeight)
        // The ids must be read before setObservers, because the observer callbacks use quizID and
        // videoID.
        retrieveVideoIdFromArgs()
        setObservers()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The view model is told first, then the listener receives whether every question was
        // answered.
        viewModel.onBottomSheetDismiss(quizID, videoID)
        bottomSheetListener?.onBottomSheetDismissed(allQuestionAnswered)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setObservers() {
        viewModel.currentViewState.observe(viewLifecycleOwner) { viewState -> updateViewState(viewState) }
        viewModel.quizItem.observe(viewLifecycleOwner) { quizItemResponse ->
            viewModel.onCdcQuizOpen(quizID, videoID, quizItemResponse)
            viewModel.onCdcQuizLoad(quizID, videoID, quizItemResponse)
            // A null response counts as not marked, with 0 coins, so the pending layout is shown
            // with a null question list.
            val ifAllQuestionsMarked = quizItemResponse?.let { viewModel.ifAllQuestionsMarked(it, quizID) } ?: false
            val totalJumboCoins = quizItemResponse?.let { viewModel.totalJumboCoinsEarned(it) } ?: 0
            if (ifAllQuestionsMarked) {
                handleViewsWhenQuizMarkedDone(quizItemResponse, totalJumboCoins)
                return@observe
            }
            handleViewsWhenQuizPending(quizItemResponse)
        }

        viewModel.currentQuestion.observe(viewLifecycleOwner) { question ->
            val index: Int = viewModel.currentQuestionIndex.value ?: 1
            viewModel.onCdcQuestionDisplay(quizID, question, index)
            binding.questionText.text = question?.questionText
            // A fresh option adapter is built for every question, so option state from the
            // previous question is not carried over.
            optionsAdapter = QuizOptionAdapter(viewModel, quizID)
            optionsAdapter.addOptionsValue(question?.optionsValue, question)
            binding.optionRecyclerView.adapter = optionsAdapter
        }

        viewModel.currentQuestionIndex.observe(viewLifecycleOwner) { index ->
            binding.questionIndex.text = getQuestionIndexText(index)
            updateQuestionButtonVisibility()
        }

        binding.previousQuestion.setOnClickListener {
            viewModel.changeToPreviousQuestion(quizID)
            sendOnCdcQuestionAction(Event.ON_CDC_PREVIOUS_QUESTION)
            // Refreshes the navigation list after the move. It is skipped while no quiz has
            // loaded.
            safelyUseQuestionNavigationAdapter { notifyAdapter() }
        }

        binding.nextQuestion.setOnClickListener {
            viewModel.changeToNextQuestion(quizID)
            sendOnCdcQuestionAction(Event.ON_CDC_NEXT_QUESTION)
            safelyUseQuestionNavigationAdapter { notifyAdapter() }
        }

        binding.closeText.setOnClickListener {
            viewModel.onCdcQuizClose(quizID, videoID)
            dismiss()
        }
        viewModel.refreshQuestionList.observe(viewLifecycleOwner) {
            safelyUseQuestionNavigationAdapter { notifyAdapter() }
        }
        viewModel.optionMarkedObserver.observe(viewLifecycleOwner) {
            // Each marked option starts its own countdown, and the countdown advances to the next
            // question when it finishes.
            startTimer()
        }
        viewModel.isCorrectAnswer.observe(viewLifecycleOwner, EventObserver { isConfetti ->
            if(isConfetti){
                showConfetti()
                playSound(R.raw.correct_answer_sound)
            } })
        viewModel.isIncorrectAnswer.observe(viewLifecycleOwner, EventObserver { isConfetti ->
            if(isConfetti){
                vibratePhone()
                playSound(R.raw.incorrect_answer_sound)
            } })
        viewModel.allquestionAnswered.observe(viewLifecycleOwner) { isAllQuestionAnswered ->
            allQuestionAnswered = isAllQuestionAnswered
            // onCdcQuizFinished and onIconChange run only on full completion, but the dismiss
            // below runs for either value.
            if(allQuestionAnswered){
                viewModel.onCdcQuizFinished(quizID, videoID)
                bottomSheetListener?.onIconChange()
            }
            dismiss()
        }
    }

    private fun safelyUseQuestionNavigationAdapter(function: QuizQuestionNavigationAdapter.() -> Unit) {
        // Runs the block with the adapter as receiver, or skips it when the adapter is null.
        questionNavigationAdapter?.function()
    }

    private fun retrieveVideoIdFromArgs() {
        // A missing argument becomes an empty id rather than null.
        videoID = arguments?.getString("video_id") ?: ""
        quizID = arguments?.getString("quiz_id") ?: ""
        viewModel.setVideoId(quizID, videoID)
    }

    private fun handleViewsWhenQuizPending(response: QuizItemResponse?) {
        binding.completeQuizLayout.visibility = View.VISIBLE
        binding.completedQuizLayout.visibility = View.GONE
        bindQuizIconDrawable(response)
        // true selects the in-progress mode of the navigation adapter. The completed layout passes
        // false.
        questionNavigationAdapter = QuizQuestionNavigationAdapter(viewModel, true, quizID)
        safelyUseQuestionNavigationAdapter {
            addQuestionsValue(response?.questionList)
        }
        binding.questionRecyclerView.adapter = questionNavigationAdapter
    }

    private fun handleViewsWhenQuizMarkedDone(response: QuizItemResponse?, totalJumboCoins: Int) {
        binding.completeQuizLayout.visibility = View.GONE
        binding.completedQuizLayout.visibility = View.VISIBLE
        binding.completedquizTitle.text = response?.getQuizTitle()
        binding.rewardEarnedNumber.text = totalJumboCoins.toString()
        binding.completedJumboCoinsOwnedNumber.text = response?.getInitialRewardOwned().toString()
        questionNavigationAdapter = QuizQuestionNavigationAdapter(viewModel, false, quizID)
        safelyUseQuestionNavigationAdapter {
            addQuestionsValue(response?.questionList)
        }
        binding.completedQuestionRecyclerView.adapter = questionNavigationAdapter
    }

    private fun bindQuizIconDrawable(response: QuizItemResponse?) {
        // An icon that is present but empty gets the bundled drawable. A null icon or null
        // response takes the else branch and is passed to the loader as null.
        if (response?.quizICon?.isEmpty() == true) {
            binding.icQuizLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.icQuizLogo.context,
                    R.drawable.ic_jix_genius
                )
            )
        } else {
            JtImageLoader.with(binding.icQuizLogo.context).load(response?.quizICon).into(binding.icQuizLogo)
        }
    }

    private fun updateQuestionButtonVisibility() {
        // The previous button is hidden on the first question and the next button on the last. A
        // single-question quiz shows neither.
        val isFirstQuestion = viewModel.isFirstQuestion()
        val isLastQuestion = viewModel.isLastQuestion()

        binding.previousQuestion.visibility = if (isFirstQuestion) View.GONE else View.VISIBLE
        binding.nextQuestion.visibility = if (isLastQuestion) View.GONE else View.VISIBLE
    }

    private fun getQuestionIndexText(index: Int?): String {
        // An index of 3 renders as "Q3".
        return "Q$index"
    }

    private fun sendOnCdcQuestionAction(event: Event) {
        // Falls back to an empty question id and index 1 when the view model has no current values
        // yet.
        val questionID = this.viewModel.currentQuestion.value?.questionID ?: ""
        val questionIndex = this.viewModel.currentQuestionIndex.value ?: 1
        viewModel.sendOnCdcQuestionAction(quizID, questionIndex, questionID, event)
    }

    private fun setDismissListener(bottomSheetListener: BottomSheetInterface?) {
      this.bottomSheetListener = bottomSheetListener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment recreated by the system has no listener; it looks for it among the
        // fragments of its manager.
        if (bottomSheetListener == null) {
            // Takes the first fragment in the same manager that implements BottomSheetInterface,
            // if any.
            bottomSheetListener =
                parentFragmentManager.fragments.firstOrNull { it is BottomSheetInterface } as? BottomSheetInterface
        }
    }

    fun updateViewState(viewState: ApiViewState) {
        // The progress bar is hidden first, so only the loading state shows it.
        binding.progressBar.visibility = View.GONE
        // Branches compare viewState by equality against freshly built states. The error branch
        // builds one from viewState's own failureObject, so a null failureObject yields a null
        // branch value that never matches.
        when (viewState) {
            ApiViewState.success() -> binding.progressBar.visibility = View.GONE
            ApiViewState.loading() -> binding.progressBar.visibility = View.VISIBLE
            viewState.failureObject?.let { ApiViewState.error(it) } -> {
                context?.let { context -> CoreUtils.showToast(context, getString(R.string._error_message_text)) }
                // Dismissing after the toast also runs onDismiss, with allQuestionAnswered still
                // false.
                dismiss()
            }
            else -> {}
        }
    }

    private fun getScreenMetrics(): Int {
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        return displayMetrics.heightPixels
    }

    private fun showConfetti() {
        binding.correctAnswerAnimationView.visibility = View.VISIBLE
        // The animation is hidden again 2000 ms later.
        binding.correctAnswerAnimationView.postDelayed({
            binding.correctAnswerAnimationView.visibility = View.GONE
        }, 2000)
    }

    private fun playSound(resId: Int) {
        // MediaPlayer.create returns null when the resource cannot be prepared, and the sound is
        // then skipped.
        val mediaPlayer = MediaPlayer.create(MainApplication.getContext(), resId) ?: return
        // The player releases itself once playback completes.
        mediaPlayer.setOnCompletionListener { it.release() }
        mediaPlayer.start()
    }

    private fun vibratePhone() {
        // The vibration lasts 100 ms. From Android O a one-shot VibrationEffect is used, and
        // before O the duration-only overload.
        val vibrator = activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(100)
        }
    }

    private fun startTimer() {
        val quizTransitionTime = viewModel.quizTransitionTime()
        // onTick does nothing, so the 1000 ms interval has no effect. Only onFinish, after
        // quizTransitionTime milliseconds, matters.
        object : CountDownTimer(quizTransitionTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                viewModel.changeToNextQuestion(quizID)
            }
        }.start()
    }
}
