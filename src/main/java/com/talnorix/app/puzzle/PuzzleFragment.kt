/*
 * Runs a three-by-three picture puzzle screen whose state lives in PuzzleViewModel. The fragment
 * loads the puzzle list and observes the view model's LiveData. A change to the list or the index
 * picks a puzzle, and remakePuzzle downloads its image and rebuilds nine cell views. Game status
 * drives the header texts, and status 3 also swaps the hint image for a reward call-to-action. The
 * binding must be inflated before initializeFragment reads the grid's layout width, and
 * rewardCtaJob is the one reward download that a reset or a newer reward may cancel.
 */
package com.talnorix.app.puzzle

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talnorix.app.R
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.databinding.PuzzleFragmentBinding
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.utils.GlideImageGetter
import com.talnorix.app.utils.Utils
import com.talnorix.app.views.CopyDuckTextView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PuzzleFragment : BaseBaseFragment() {

    lateinit var mBinding: PuzzleFragmentBinding
    lateinit var puzzleViewModel: PuzzleViewModel
    /**
     * Holds the running reward-image download so that setDefaultState or a newer
     * showRewardImageCta can cancel it before a late bitmap overwrites the hint image.
     */
    private var rewardCtaJob: Job? = null

    companion object {
        @JvmStatic
        fun newInstance(): PuzzleFragment {

            // The return inside also exits newInstance, handing back a fragment whose arguments
            // are an empty Bundle.
            Bundle().also { args ->
                return PuzzleFragment().apply {
                    arguments = args
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        mBinding = PuzzleFragmentBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeFragment()
    }

    private fun initializeFragment() {

        val imageLength = 3

        // Reads the width from the layout parameters rather than a measured size, so it is
        // available here before the grid has been laid out.
        val screenLength = (mBinding.gridLayout.layoutParams).width

        val viewModelFactory = PuzzleViewModelFactory(imageLength, screenLength)

        // ViewModelProvider scoped to this fragment reuses one view model across recreations, so
        // the factory values only apply when it is first created.
        puzzleViewModel =
            ViewModelProvider(this,
                viewModelFactory)[PuzzleViewModel::class.java]

        puzzleViewModel.loadPuzzleList()
        setObservers()
    }

    /**
     * Returns null for a null or empty list or an index past the end; for example, a size of 3
     * with index 3 gives null.
     */
    private fun getPuzzleInstance(puzzleList : List<PuzzleInstance>?, index: Int): PuzzleInstance? {
        return if(puzzleList.isNullOrEmpty() || puzzleList.size <= index) {
            null
        } else {
            puzzleList[index]
        }
    }


    private fun setObservers() {

        puzzleViewModel.puzzleList.observe(viewLifecycleOwner, Observer { puzzleList ->
            val currentPuzzleInstanceIndex = puzzleViewModel._currentIndex.value ?: 0
            val puzzleInstance = getPuzzleInstance(puzzleList, currentPuzzleInstanceIndex)
            remakePuzzle(puzzleInstance)
            handleResume()
        })

        // Switching puzzles also refreshes the header texts, because the status shown belongs to
        // the newly selected puzzle.
        puzzleViewModel.currentIndex.observe(viewLifecycleOwner, Observer {
            if(it == null) return@Observer
            val puzzleList = puzzleViewModel._puzzleList.value
            val currentPuzzleInstanceIndex = puzzleViewModel._currentIndex.value ?: 0

            val puzzleInstance = getPuzzleInstance(puzzleList, currentPuzzleInstanceIndex)

            remakePuzzle(puzzleInstance)

            setTextVales(puzzleViewModel.gameState())

            handleResume()
        })

        puzzleViewModel.mTime.observe(viewLifecycleOwner, Observer {
            updateTimerView(it)
        })

        // Only a true value reacts; turning back to unsolved leaves the UI as it is.
        puzzleViewModel.isSolved.observe(viewLifecycleOwner, Observer { isSolved : Boolean ->
            if(isSolved) {
                solvedStateUIChanges()
            }
        })

        // A new set of cell images rebuilds the whole board from the view model's pieces.
        puzzleViewModel.puzzleCellImageController.cellImageLiveData.observe(viewLifecycleOwner,{
            createPuzzleCells(mBinding.gridLayout)
        })


        puzzleViewModel.shouldShowLoader.observe(viewLifecycleOwner, Observer {
            if(it) {
                mBinding.loadingBar.visibility = View.VISIBLE
            } else {
                mBinding.loadingBar.visibility = View.GONE
            }
        })

        puzzleViewModel.primaryButtonState.observe(viewLifecycleOwner, Observer {
            mBinding.primaryButtonText.text = it
        })

        puzzleViewModel.gameState.observe(viewLifecycleOwner, Observer {
            setTextVales(it)
        })
    }


    /**
     * Both texts come from the view model for the given status, and the same image getter serves
     * both HTML fields.
     */
    private fun setTextVales(gameStatus: Int) {
        val headerText = puzzleViewModel.getHeaderTextAsPerStatus(gameStatus)
        val subHeaderText =  puzzleViewModel.getSubHeaderTextAsPerStatus(gameStatus)
        mBinding.gameText.text = puzzleViewModel.getGameTitle()

        val go = GlideImageGetter(context)
        Utils.setHtmlTextView(mBinding.secondaryLayoutHeader, headerText, CopyDuckTextView.getTypeFace(context), go, 55)
        Utils.setHtmlTextView(mBinding.secondaryLayoutSubHeader, subHeaderText, CopyDuckTextView.getTypeFace(context), go, 55)
        // 3: puzzle solved
        if(gameStatus == 3) {
            showRewardImageCta(puzzleViewModel.currentPuzzleInstance)
        }
    }



    private fun remakePuzzle(puzzleInstance: PuzzleInstance?) {
        // Runs in the view model's scope, so the download and rebuild continue across suspension;
        // a null instance returns before any view is reset.
        puzzleViewModel.viewModelScope.launch {
            puzzleInstance ?: return@launch
            setUpClickListenersAndVisibility()
            // The instance is handed to the view model before the download suspends, so the
            // header texts the caller sets next are this puzzle's; the bitmap follows before the
            // cells are built, since createPuzzleCells reads each piece through getPuzzleImage.
            puzzleViewModel.setValueForCurrentPuzzleInstance(puzzleInstance)
            val imageUrl = puzzleInstance.fetchPuzzleGame()?.fetchPuzzleImageUrl().orEmpty()
            val imageBitMap  = puzzleViewModel.downloadImage(imageUrl)
            puzzleViewModel.refreshView(imageBitMap)
            mBinding.hintImage.setImageBitmap(imageBitMap)
            createPuzzleCells(mBinding.gridLayout)
            setValuesForPuzzle(puzzleInstance)
        }
    }

    /**
     * Reattaches every listener each time a puzzle is rebuilt, replacing the previous ones, and
     * clears the grid to a fixed 3 by 3 size.
     */
    internal fun setUpClickListenersAndVisibility() {
        mBinding.hintButton.visibility = View.VISIBLE
        mBinding.hintImageLayout.visibility = View.GONE

        mBinding.gridLayout.removeAllViews()
        mBinding.gridLayout.columnCount = 3
        mBinding.gridLayout.rowCount = 3

        mBinding.hintButton.setOnClickListener { _ ->

            puzzleViewModel.onHintButtonClickedEvent()

            // After a hint is requested, the hint button is hidden in favour of the hint image.
            mBinding.hintButton.visibility = View.GONE
            mBinding.hintImageLayout.visibility = View.VISIBLE

        }

        // Each navigation or start action first resets to status 0 and cancels any reward
        // download, and only then asks the view model to move on.
        mBinding.nextGameIcon.setOnClickListener {
            setDefaultState()
            puzzleViewModel.nextPuzzleButtonClicked()
        }

        mBinding.previousGameIcon.setOnClickListener {
            setDefaultState()
            puzzleViewModel.previousPuzzleButtonClicked()
        }


        mBinding.gamePrimaryButton.setOnClickListener {
            setDefaultState()
            puzzleViewModel.startButtonClicked()
        }

        mBinding.toolbar.setNavigationOnClickListener {
            fragmentController.goBack()
        }

    }

    /**
     * Cancels the reward download and drops the hint image's click listener, so the previous
     * puzzle's deep link can no longer be reached from the hint image.
     */
    private fun setDefaultState() {
        rewardCtaJob?.cancel()
        // 0: default game status
        puzzleViewModel.changeGameStatus(0)
        mBinding.hintImageLayout.setOnClickListener(null)
        setTextVales(0)
        mBinding.hintButton.visibility = View.VISIBLE
        mBinding.hintImageLayout.visibility = View.GONE
    }

    internal fun setValuesForPuzzle(puzzleInstance: PuzzleInstance?) {
        mBinding.gameText.text   = puzzleInstance?.fetchPuzzleGame()?.puzzleGameTitle()
        // A missing instance or id becomes an empty string before it reaches the view model.
        val puzzleInstanceId = puzzleInstance?.fetchGameInstanceId().orEmpty()
        puzzleViewModel.setPuzzleInstanceId(puzzleInstanceId)
    }

    private fun handleResume() {
        // in resume we will need to do following cases.
        //1. resume the game if the last game was not solved -requested
        //2. show last state if the last game was solved. -request-

        val gameStatus  = puzzleViewModel.gameState()
        // Only status 3 (the solved UI is shown again) and status 1 (the game resumes) act; any
        // other status leaves the screen unchanged.
        when (gameStatus) {
            // solved
            3 -> {
                solvedStateUIChanges()
            }

            // resume
            1 -> {
                puzzleViewModel.resumeGame()
            }

        }
    }

    private fun showRewardImageCta(puzzleInstance: PuzzleInstance?) {
        rewardCtaJob?.cancel()
        // Cancels the previous job first, so at most one reward download can write into the hint
        // image at a time.
        rewardCtaJob = puzzleViewModel.viewModelScope.launch {
            val puzzleInstance = puzzleInstance ?: return@launch
            val rewardImageURL = puzzleInstance.fetchPuzzleReward()?.fetchPuzzleRewardCtaImageUrl().orEmpty()
            val ctaBitmap = puzzleViewModel.downloadImage(rewardImageURL)
            mBinding.hintImage.setImageBitmap(ctaBitmap)
            mBinding.hintButton.visibility = View.GONE
            mBinding.hintImageLayout.visibility = View.VISIBLE
            // The click opens the reward deep link only when one exists, but onHintClickedEvent is
            // reported on every click.
            mBinding.hintImageLayout.setOnClickListener {
                val ctaDeeplink = puzzleInstance.fetchPuzzleReward()?.fetchPuzzleCtaDeeplink()
                ctaDeeplink?.let {
                    val uri = Uri.parse(it)
                    fragmentController.handleDeepLink(uri)
                }
                puzzleViewModel.onHintClickedEvent()
            }
        }
    }

    //TODO need to be done for the infinite cells if possible
    internal fun createPuzzleCells(gridLayout: GridLayout) {
        // Fixed to nine cells to match the 3 by 3 grid that setUpClickListenersAndVisibility sets.
        val totalCells = 9

        // Both list observers rebuild the board, so a board built meanwhile is cleared here.
        gridLayout.removeAllViews()
        val screenLength = gridLayout.layoutParams.width

        // Each cell is square at a third of the grid width; for example, a width of 900 gives 300
        // by 300 cells.
        val imageWidth =  screenLength / 3

        for (cellNumber in 0 until totalCells) {

            val imageView = PuzzleCellView(requireContext(), puzzleViewModel, this)

            gridLayout.addView(imageView, cellNumber, ViewGroup.LayoutParams(imageWidth, imageWidth))

            // The tag records the cell's grid position, which matches its child index in the
            // GridLayout.
            imageView.tag = cellNumber

            // Only cells 0 to 7 get a piece; cell 8 stays without a bitmap.
            if (cellNumber < (totalCells - 1) ) {

                puzzleViewModel.getPuzzleImage(cellNumber)?.let { imageBitMap ->
                    imageView.setBitmapImage(imageBitMap)
                }
            }

        }
    }




   @SuppressLint("SetTextI18n")
    private fun updateTimerView(time: String) {
        // Appends the localized minutes suffix to the time string the view model supplies.
        mBinding.gameTimer.text = time + MessagesManager.getString(R.string._minutes_text)
    }


    /**
     * Stops cell scrolling and the timer, then shows the solve animation for 2500 ms before hiding
     * it again.
     */
    private fun solvedStateUIChanges() {

         puzzleViewModel.stopCellScrolling()

        // on solving the puzzle scroll should be disabled on changing game.

        puzzleViewModel.stopTimer()

        mBinding.puzzleSolveAnimation.visibility = View.VISIBLE

        mBinding.puzzleSolveAnimation.postDelayed({ mBinding.puzzleSolveAnimation.visibility = View.GONE },2500 /*delay of 2500 ms*/)

    }

    /**
     * Positions are child indices in the grid, so they match the cell tags; the first bitmap is
     * kept in a local before the first cell is overwritten, so the two images trade places.
     */
    fun swapCellImages(firstSelectedPosition: Int, secondSelectedPosition: Int) {

        val firstSelectedImageView = mBinding.gridLayout.getChildAt(firstSelectedPosition) as PuzzleCellView

        val secondSelectedImageView = mBinding.gridLayout.getChildAt(secondSelectedPosition) as PuzzleCellView

        val bitmapOfFirstCellImage = firstSelectedImageView.getBitMapImage()

        firstSelectedImageView.setBitmapImage(secondSelectedImageView.getBitMapImage())

        secondSelectedImageView.setBitmapImage(bitmapOfFirstCellImage)
    }


    /**
     * Returns a fixed identifier for this screen.
     */
    override fun getScreenId(): String {
        return "PuzzleFragment"
    }
}
