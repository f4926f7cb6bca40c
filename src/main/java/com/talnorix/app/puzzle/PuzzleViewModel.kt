/*
 * Runs a sliding-tile puzzle screen: it loads a list of puzzle games from JumboRepo, fetches a
 * game instance for the selected one, and exposes board, timer, button-label and status values as
 * LiveData for the UI. One main-thread Handler, rebuilt in refreshView, receives messages from the
 * Ticker and PuzzleController: timer text, move counts, a solved signal and an expiry signal. Game
 * state is an Int: 0 is loaded but not started, 1 is playing, 2 is expired and 3 is solved. Moves
 * are accepted only after puzzleInstance succeeds and enables cell scrolling, and every start,
 * finish and navigation step is reported both to analytics and to the server.
 */
package com.talnorix.app.puzzle

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnorix.app.R
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.analytics.events.PuzzleProperties
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.core.MainApplication
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * numRows is the board's side length, so the board has numRows * numRows cells; gridViewSize is
 * passed to PuzzleCellImageController to size the cell images.
 */
class PuzzleViewModel(private val numRows: Int,private val gridViewSize : Int) : ViewModel() {
    // Variables
    lateinit var puzzleCellImageController: PuzzleCellImageController

    /**
     * Both are rebuilt on every refreshView call, which init runs once, so they are set before any
     * cell method is used.
     */
    private lateinit var controller: PuzzleController
    private lateinit var puzzleData: PuzzleData

    var currentPuzzleInstance: PuzzleInstance? = null
        private set

    /**
     * Sent with every status update; a null id is sent as an empty string.
     */
    var gameInstanceId: String? = null
    private var puzzleName: String? = null
    private var imagePath: String? = null
    private var drawableName: String? = null
    /**
     * Created in refreshView with the current game's time limit in minutes; stopTimer checks
     * whether it has been set, so it can be called before the first refresh.
     */
    private lateinit var mTicker: Ticker
    private var mSolved = false

    /**
     * Becomes true only after a game instance is fetched successfully, and false again on solve or
     * puzzle change; refreshView starts the timer only while it is true.
     */
    var initialized : Boolean = false
    private lateinit var handler: Handler

    /**
     * Reset to 0 in refreshView and increased by one for each handler message 2; it is reported in
     * every analytics bundle.
     */
    var numberOfSteps = 0
    private var imageBitmap: Bitmap? = null

    private val _isSolved = MutableLiveData(false)
    val isSolved: LiveData<Boolean> get() = _isSolved
    val _puzzleList = MutableLiveData<List<PuzzleInstance>>()
    val puzzleList: LiveData<List<PuzzleInstance>> get() = _puzzleList

    private val _gameState = MutableLiveData<Int>()
    val gameState: LiveData<Int> get() = _gameState
    private val _primaryButtonState = MutableLiveData<String>()
    val primaryButtonState: LiveData<String> get() = _primaryButtonState
     private val _mTime = MutableLiveData<String>()
    val mTime: LiveData<String> get() = _mTime


    /**
     * Position in puzzleList of the puzzle shown; code that reads it treats null as 0.
     */
    val _currentIndex = MutableLiveData<Int?>()
    val currentIndex: LiveData<Int?> = _currentIndex

    /**
     * Gates cellClicked and cellSwiped: while false, both return an empty list and the board
     * cannot change.
     */
    private val _letCellsScroll = MutableLiveData(false)
    private val  letCellsScroll : LiveData<Boolean> get() = _letCellsScroll
    /**
     * Starts true so a loader shows until the first list or instance response arrives.
     */
    private val _showShowLoader = MutableLiveData(true)
    val  shouldShowLoader : LiveData<Boolean> get() = _showShowLoader
    init {
        refreshView()
    }


    /**
     * Maps the state to a result: state 2 is reported as EXPIRED with a try-again label, and any
     * other state, such as 3 from gameSolved, as WON with a play-again label. Moves and the timer
     * are stopped before the analytics event and the server update.
     */
    private fun finishGame(){
        var statetoPass = ""
        if (_gameState.value!=2){
            _primaryButtonState.value = MessagesManager.getString(R.string._play_again)
            statetoPass = "WON"
        }else{
            _primaryButtonState.value = MessagesManager.getString(R.string._try_again)
            statetoPass = "EXPIRED"
        }
        stopCellScrolling()
        stopTimer()
        val puzzles = puzzleList.value as MutableList<PuzzleInstance>
        if(puzzles.size>0){
            val currIndex = currentIndex.value ?: 0
            val bundle = getPuzzleProperties(puzzles[currIndex])
            AnalyticsEvent.create(Event.ON_GAME_FINISHED).addBundle(bundle).build().dispatch()
        }
        postGameStatusUpdate(statetoPass)
    }

    /**
     * Turns the label currently on the primary button back into a status, so it must run before
     * that label is changed. A label that matches none of the four, such as the countdown text,
     * leaves status as an empty string, which is still posted.
     */
    private fun gameCTAClicked() {
        var status = ""
        when (_primaryButtonState.value) {
            MessagesManager.getString(R.string._play_now) -> status = "STARTED"
            MessagesManager.getString(R.string._try_again) -> status = "EXPIRED"
            MessagesManager.getString(R.string._play_again) -> status = "WON"
            MessagesManager.getString(R.string._restart) -> status = "RESTARTED"
        }
        postGameStatusUpdate(status)

        val puzzles = puzzleList.value ?: emptyList()
        if(puzzles.size>0){
            val currIndex = currentIndex.value ?: 0
            val bundle = getPuzzleProperties(puzzles[currIndex])
            AnalyticsEvent.create(Event.ON_GAME_CTA_CLICKED).addBundle(bundle)
                .put("cat", status).build().dispatch()
        }

    }
    /**
     * isSolved is set before finishGame so the analytics bundle built there reports the game as
     * won.
     */
    private fun gameSolved(){
        _isSolved.value = true
        _gameState.value = 3
        initialized = false
        stopTimer()
        finishGame()
    }
    /**
     * dir is "next" or "previous"; the bundle describes the puzzle at the current index when this
     * is called.
     */
    private fun onGameChangedEvent(dir : String){
        val puzzles = puzzleList.value as MutableList<PuzzleInstance>
        if(puzzles.size>0){
            val currIndex = currentIndex.value ?: 0
            val bundle = getPuzzleProperties(puzzles[currIndex])
            AnalyticsEvent.create(Event.ON_GAME_CHANGED).addBundle(bundle).put("dir", dir).build().dispatch()
        }
    }

    private fun onGameLoadedEvent(bundle : PuzzleProperties?){
        AnalyticsEvent.create(Event.ON_GAME_LOADED)
            .addBundle(bundle)
            .build()
            .dispatch()
    }
    /**
     * Used for any failed REST call, not only loading: the message goes to analytics and is also
     * sent as a non-fatal error.
     */
    private fun onGameLoadedFailed(msg : String?){
        AnalyticsEvent.create(Event.ON_GAME_FAILED)
            .put("ermsg", msg)
            .build()
            .dispatch()
        ErrorConsumer.sendNonFatalMessage(msg.toString())
    }
    /**
     * The server reply is only logged on success; a failure is routed through onGameLoadedFailed.
     */
    private fun postGameStatusUpdate(statetoPass : String) {
        JumboRepo.getInstance().updatePuzzleGameStatus(
            PuzzleGameStatusUpdateRequest(
                gameInstanceId ?:"", statetoPass
            ),
            object : BaseRestApiCallback<PuzzleReward?>() {
                override fun onSuccess(reward: PuzzleReward?) {
                    Log.d("onSuccess: ","postGameStatusUpdate")
                }

                override fun onFailure(failureObject: RestFailureObject) {
                    onGameLoadedFailed(failureObject.getFailureResponse())
                }
            })
    }
    /**
     * State is reset to 0 before the request so that a success can promote it to 1. On success the
     * fetched instance replaces the entry at the current index and becomes the current instance,
     * the button switches to restart, and the loader hides. A null response changes nothing, so
     * the loader stays visible.
     */
    private fun puzzleInstance(id :String){
        _gameState.value = 0
        _isSolved.value = false
        JumboRepo.getInstance().getPuzzleGameInstance(
            PuzzleGameInstanceRequest(
                id, CustomerProfileManager.getCustomerId() ?:""
            ),
            object : BaseRestApiCallback<PuzzleInstanceResponse?>() {
                override fun onSuccess(response: PuzzleInstanceResponse?) {
                    response?.let {
                        // Update the puzzle list and notify the observer
                        val currentList = _puzzleList.value ?: listOf()
                        val updatedList = currentList.toMutableList()


                        if (updatedList.isNotEmpty()) {
                            val currIndex = currentIndex.value ?: 0

                            // Only the entry at the current index changes; other entries keep what
                            // the list request returned.
                            updatedList[currIndex] = it.fetchGameInstance()
                            // Update the view model
                            setValueForCurrentPuzzleInstance(it.fetchGameInstance())
                        }
                        // Moves are enabled here, together with the change to playing, only when
                        // the game was still in state 0.
                        if (_gameState.value != null && _gameState.value == 0) {
                            _gameState.value = 1
                            _letCellsScroll.value = true
                        }

                        // changing the cta message after puzzle starts
                        _primaryButtonState.value = MessagesManager.getString(R.string._restart)
                        _puzzleList.value =  updatedList
                        _showShowLoader.value = false
                        initialized = true
                    }
                }

                override fun onFailure(failureObject: RestFailureObject) {
                    onGameLoadedFailed(failureObject.getFailureResponse())
                    _primaryButtonState.value = MessagesManager.getString(R.string._try_again)
                    _showShowLoader.value = false
                }
            })
    }
    /**
     * On a non-empty list the first puzzle is selected: index 0, state 0, not solved, followed by
     * a loaded event with its properties. An empty list shows a toast. A null response or null
     * game list only hides the loader.
     */
    fun loadPuzzleList() {
        JumboRepo.getInstance().getPuzzleList(object : BaseRestApiCallback<PuzzleListResponse?>() {
            override fun onSuccess(response: PuzzleListResponse?) {
                _showShowLoader.value = false
                var bundle : PuzzleProperties? = null
                response?.fetchGameList()?.let {

                    _puzzleList.value = it.toList()

                    if((_puzzleList.value?.size ?: 0)>0) {
                        val puzzleToAttach = puzzleList.value?.get(
                            0
                        )
                        puzzleToAttach?.let {
                            bundle = getPuzzleProperties(puzzleToAttach)
                            setValueForCurrentPuzzleInstance(puzzleToAttach)
                        }
                        _currentIndex.value = 0
                        _gameState.value = 0
                        _isSolved.value  = false
                        onGameLoadedEvent(bundle)
                    }else {
                        MainApplication.showToast(R.string._not_sure_what_went_wrong)
                    }
                }
            }

            override fun onFailure(failureObject: RestFailureObject) {
                onGameLoadedFailed(failureObject.getFailureResponse())
                MainApplication.showToast("Something went wrong, Please try again after some time")
            }
        })

    }
    private fun tick(time: String) {
        _mTime.value = time
    }

    /**
     * Returns the indexes the controller reports for the click, or an empty list when moves are
     * disabled. On the first accepted move from state 0, the empty cell is moved to the clicked
     * index, the timer starts and the state becomes 1.
     */
    fun cellClicked(cellIndex: Int): List<Int> {
        if(letCellsScroll.value == false){
            return  emptyList()
        }
        val emptyIndex = puzzleData.emptyCell
        val listOfIndexes = controller.cellClick(cellIndex, emptyIndex)

        if(_gameState.value == 0 && listOfIndexes.isNotEmpty()){
            puzzleData.emptyCell = cellIndex
            mTicker.startTimer()
            _gameState.value = 1
        }
        return listOfIndexes
    }

    /**
     * Returns one list of indexes per cell the controller reports as moved. Like cellClicked, the
     * first accepted move from state 0 starts the timer and sets state 1.
     */
    fun cellSwiped(cellIndex: Int, direction : Int): List<List<Int>> {
        if(letCellsScroll.value == false){
            return emptyList()
        }
        val emptyIndex = puzzleData.emptyCell
        val listOfIndexes = controller.cellSwipe(
            cellIndex,
            emptyIndex,
            direction
        )
        if(_gameState.value == 0 && listOfIndexes.isNotEmpty()){
            mTicker.startTimer()
            _gameState.value = 1
        }
        return  listOfIndexes
    }
    // Set the value of game state
    fun changeGameStatus(value : Int){
        _gameState.value = value
    }

    // Download image from URL
    suspend fun downloadImage(imageUrl: String): Bitmap {
        return withContext(Dispatchers.IO) {
            Log.e("downloadImage: ",imageUrl)
            val url = URL(imageUrl)
            val inputStream = url.openConnection().getInputStream()
            inputStream.use { BitmapFactory.decodeStream(it) }
        }
    }

    // Start the next puzzle
    fun nextPuzzleButtonClicked() {
        onGameChangedEvent("next")
        if ((_currentIndex.value ?: 0) < (puzzleList.value?.size ?: 0) - 1) {
            _currentIndex.value = (_currentIndex.value ?: 0) + 1
        }
        stopTimer()
        _primaryButtonState.value = MessagesManager.getString(R.string._play_now)
        stopCellScrolling()
        initialized = false
        _isSolved.value = false
    }

    // Function to get the current Index of empty cell

    fun emptyCellIndex():Int{
        return puzzleData.emptyCell

    }

    /**
     * Any value other than 0 to 3, including an unset state, returns -1.
     */
    fun gameState() : Int{
        return when(_gameState.value){
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            else->-1
        }
    }
    fun getGameTitle():String{
        return currentPuzzleInstance?.fetchPuzzleGame()?.puzzleGameTitle() ?:""
    }
    /**
     * Missing game or reward fields default to an empty string or 0. Steps and solved status are
     * read at call time, so the bundle reflects the current game, not only the given instance.
     */
    fun getPuzzleProperties(puzzleInstance : PuzzleInstance) : PuzzleProperties {
        return  PuzzleProperties.Builder()
            .gameId(puzzleInstance.fetchPuzzleGame()?.puzzleGameId() ?:"")
            .gameInstanceId(puzzleInstance.fetchGameInstanceId())
            .puzzleImageUrl(puzzleInstance.fetchPuzzleGame()?.fetchPuzzleImageUrl() ?:"")
            .puzzleHintImageUrl(puzzleInstance.fetchPuzzleGame()?.fetchPuzzleHintImageUrl() ?:"")
            .redirectionRewardImageUrl(puzzleInstance.fetchPuzzleReward()?.fetchPuzzleRewardCtaImageUrl() ?:"")
            .redirectionDeepLinkUrl(puzzleInstance.fetchPuzzleReward()?.fetchPuzzleCtaDeeplink() ?:"")
            .gameTime(puzzleInstance.fetchPuzzleGame()?.puzzleGamePlayTimeMs() ?:0L)
            .numberOfSteps(numberOfSteps)
            .gameWonStatus(isSolved.value ?: false)
            .build()

    }

    // Function to get the current puzzle image
    fun getPuzzleImage(index: Int): Bitmap? {
        if(index == -1){
            // User wants to see the hint
            return puzzleCellImageController.imageBitmap
        }else{
            return puzzleCellImageController.getCellBitmap(puzzleData.puzzleState[index])
        }
    }

    fun onHintButtonClickedEvent() {
        val puzzles = puzzleList.value as MutableList<PuzzleInstance>
        if(puzzles.size>0){
            val currIndex = currentIndex.value ?: 0
            val bundle = getPuzzleProperties(puzzles[currIndex])
            AnalyticsEvent.create(Event.ON_HINT_BUTTON_CLICKED).addBundle(bundle).build().dispatch()
        }
    }

    fun onHintClickedEvent() {
        val puzzles = puzzleList.value as MutableList<PuzzleInstance>
        if(puzzles.size>0){
            val currIndex = currentIndex.value ?: 0
            val bundle = getPuzzleProperties(puzzles[currIndex])
            AnalyticsEvent.create(Event.ON_HINT_IMAGE_CLICKED).addBundle(bundle).build().dispatch()
        }
    }

    // Start the previous puzzle
    fun previousPuzzleButtonClicked() {
        onGameChangedEvent("previous")
        if ((_currentIndex.value ?: 0 ) > 0) {
            _currentIndex.value = (_currentIndex.value ?: 0) - 1
        }
        stopTimer()
        _primaryButtonState.value = MessagesManager.getString(R.string._play_now)
        stopCellScrolling()
        initialized = false
        _isSolved.value = false
    }
    // Reset the board, timer and cell images
    fun refreshView(imageBitmap: Bitmap? = null) {
        numberOfSteps =  0
        stopTimer()
        if (imageBitmap != null) {
            this.imageBitmap = imageBitmap
        }

        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    // Message 1 carries the timer text in obj, 2 counts a move, 3 means solved,
                    // and 4 is handled as expired: state 2 then finishGame.
                    1 -> tick(msg.obj.toString())
                    2 -> numberOfSteps++
                    3 ->{
                        gameSolved()
                    }
                    4 ->{
                        _gameState.value = 2
                        finishGame()
                    }

                }
            }
        }
        // Without a current instance, as when init runs, the limit is 0 and the clock shows
        // "0:00".
        val timeInMin = currentPuzzleInstance?.fetchPuzzleGame()?.fetchGameTimingInMinutes() ?: 0
        mTicker = Ticker(handler,timeInMin) {  }
        if (_puzzleList.value?.isNotEmpty() == true && initialized){
            mTicker.startTimer()
        }

        // For numRows 3 this is 9 cells; the empty cell starts at the last position, 8.
        val numberOfPuzzles = numRows * numRows

        val puzzleState = ArrayList<Int>()
        puzzleData = PuzzleData(puzzleState, numberOfPuzzles - 1)
        controller = PuzzleController(handler,puzzleData, numRows)

        // The local name shadows the field; the generated order is stored into the field's
        // puzzleState.
        val puzzleData = controller.generatePuzzle(numberOfPuzzles)
        this.puzzleData.puzzleState = puzzleData
        val timerMin = currentPuzzleInstance?.fetchPuzzleGame()?.fetchGameTimingInMinutes() ?: 0
        tick("$timerMin:00")
        mSolved = false

        _isSolved.value = false
        puzzleCellImageController = PuzzleCellImageController(imagePath, this.imageBitmap,gridViewSize, numRows)
        // Uses imagePath when set, otherwise "default_" plus drawableName.
        puzzleName = imagePath ?: "default_$drawableName"
    }

    /**
     * Starts the ticker unconditionally and forces state 1.
     */
    fun resumeGame(){
        mTicker.startTimer()
        if (_gameState.value !=1){
            _gameState.value = 1
        }
    }
    fun setPuzzleInstanceId(gameId: String){
        gameInstanceId = gameId;
    }
    fun setValueForCurrentPuzzleInstance(puzzleInstance: PuzzleInstance){
        currentPuzzleInstance = puzzleInstance
    }

    /**
     * gameCTAClicked must run first because it reads the label this method then replaces with the
     * countdown text. The instance request is made only if a puzzle exists at the current index
     * and has a game id.
     */
    fun startButtonClicked(){
        gameCTAClicked()
        _showShowLoader.value = true
        _primaryButtonState.value = MessagesManager.getString(R.string._game_will_start_in)
        _puzzleList.value?.getOrNull(_currentIndex.value ?: 0)?.fetchPuzzleGame()?.puzzleGameId()
            ?.let {
                puzzleInstance(
                    it
                )
            }
    }
    fun stopCellScrolling(){
        _letCellsScroll.value = false
    }

    fun stopTimer(){
        if(::mTicker.isInitialized){
            mTicker.stopTimer()
        }
    }

    /**
     * States 0 and 1 share the default message; any state outside 0 to 3 gives an empty string.
     */
    fun getHeaderTextAsPerStatus(status : Int) : String{
        when(status){
            0,1 ->{
                return currentPuzzleInstance?.fetchPuzzleGame()?.fetchGameDefaultStateMessage() ?:""
            }
            2->{
                return currentPuzzleInstance?.fetchPuzzleGame()?.fetchGameLoseStateMessage() ?:""
            }
            3->{
                return currentPuzzleInstance?.fetchPuzzleGame()?.fetchGameWinStateMessage() ?:""
            }
        }
        return ""
    }

    /**
     * Same state mapping as the header, but the text comes from the instance's reward instead of
     * its game.
     */
    fun getSubHeaderTextAsPerStatus(status : Int) : String{
        when(status){
            0,1 ->{
                return currentPuzzleInstance?.fetchPuzzleReward()?.fetchRewardDefaultStateMessage() ?:""
            }
            2->{
                return currentPuzzleInstance?.fetchPuzzleReward()?.fetchRewardLoseStateMessage() ?:""
            }
            3->{
                return currentPuzzleInstance?.fetchPuzzleReward()?.fetchRewardWinStateMessage() ?:""
            }
        }
        return ""

    }
}
