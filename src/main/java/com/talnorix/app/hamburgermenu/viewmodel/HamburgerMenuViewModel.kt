/*
 * Backs a navigation drawer by exposing menu data, a loading flag, and error and success messages
 * as LiveData. These are fed both by a repository flow that the view model collects and by
 * callbacks from its load and refresh calls. Construction clears the repository cache, starts a
 * load, and then begins collecting the flow; clearing the view model calls the repository's
 * cleanup. The click and load handlers turn drawer data into analytics events, often putting empty
 * strings in place of absent fields.
 */
package com.talnorix.app.hamburgermenu.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.hamburgermenu.data.GoldMembershipSection
import com.talnorix.app.hamburgermenu.data.HamburgerMenuData
import com.talnorix.app.hamburgermenu.data.MenuItemInfo
import com.talnorix.app.hamburgermenu.data.HamburgerMenuDataKt
import com.talnorix.app.hamburgermenu.data.repository.HamburgerMenuRepository
import com.talnorix.app.utils.Logger
import java.text.DecimalFormat
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

class HamburgerMenuViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "HamburgerMenuViewModel"
    }

    private val repository = HamburgerMenuRepository(application)
    
    // Private mutable LiveData
    private val _hamburgerMenuData = MutableLiveData<HamburgerMenuData?>()
    // Public LiveData for UI to observe
    val hamburgerMenuData: LiveData<HamburgerMenuData?> = _hamburgerMenuData
    
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    private val _success = MutableLiveData<String?>()
    val success: LiveData<String?> = _success

    /**
     * initializeData runs before collection starts, and neither waits for the other.
     */
    init {
        initializeData()
        observeDataFromRepository()
    }
    
    private fun observeDataFromRepository() {
        viewModelScope.launch {
            try {
                // Every emission replaces the shown menu. Collection lasts as long as
                // viewModelScope; if the flow throws, collection stops for good after posting one
                // fixed message.
                repository.menuData.collect { data ->
                    _hamburgerMenuData.postValue(data)
                }
            } catch (e: Exception) {
                _error.postValue("Error loading menu data")
            }
        }
    }

    /**
     * LiveData redelivers its last value to new observers, so the UI clears a message after
     * showing it to avoid seeing it twice.
     */
    fun clearError() {
        _error.value = null
    }

    fun clearSuccess() {
        _success.value = null
    }

    /**
     * Amounts of at least 10,000,000 are shown in Cr and amounts of at least 100,000 in L, rounded
     * to whole units; for example 25,000,000 gives 2.5, which rounds to "3Cr", and 150,000 gives
     * "2L". Since 99,999.6 is below the L threshold, it takes the else branch and rounds to
     * 100,000. roundToInt throws for NaN.
     */
    fun formatCurrency(amount: Double): String {
        val formatter = DecimalFormat("#,##,###")
        return when {
            amount >= 10000000 -> "${formatter.format((amount / 10000000).roundToInt())}Cr"
            amount >= 100000.0 -> "${formatter.format((amount / 100000).roundToInt())}L"
            else -> formatter.format(amount.roundToInt())
        }
    }

    /**
     * Can be called again; the cache is cleared first. The success callback posts only a message,
     * because the menu data itself reaches the UI through the collected flow.
     */
    fun initializeData() {
        repository.clearCache()
        
        repository.initializeData(
            { data: HamburgerMenuData ->
                _isLoading.postValue(false)
                _success.postValue("Data loaded successfully")
            },
            { error: String ->
                _isLoading.postValue(false)
                _error.postValue(error)
            }
        )
    }

    /**
     * Releases the repository together with the view model, so no repository call should be made
     * after this.
     */
    override fun onCleared() {
        super.onCleared()
        Logger.d(TAG, "ViewModel cleared, cleaning up repository")
        repository.cleanup()
    }
    
    /**
     * Empty strings keep every key present when a membership field is null.
     */
    fun onClickMembershipSection(goldMembership: GoldMembershipSection) {
        AnalyticsEvent.create(Event.ON_CLICK_DRAWER_MEMBERSHIP_SECTION)
            .put("valid_till", goldMembership.membershipInfo?.validityDate ?: "")
            .put("total_saving", goldMembership.savingsInfo?.savingsAmount?.toString() ?: "")
            .put("next_page_dlu", goldMembership.nextPageDeeplink ?: "")
            .build()
            .dispatch()
    }
    
    fun onClickMenuItem(menuData: MenuItemInfo) {
        AnalyticsEvent.create(Event.ON_CLICK_DRAWER_MENU_ITEM)
            .put("title", menuData.labelText)
            .put("next_page_dlu", menuData.deeplink)
            .put("subtitle", menuData.additionalInfo?.text ?: "")
            .build()
            .dispatch()
    }
    
    fun onClickWelcomeSection(deeplink: String) {
        AnalyticsEvent.create(Event.ON_CLICK_DRAWER_WELCOME_SECTION)
            .put("next_page_dlu", deeplink)
            .build()
            .dispatch()
    }

    /**
     * Uses setValue, which has to run on the main thread. The menu is blanked to null until a
     * callback arrives, and on error it stays null unless the flow emits.
     */
    fun refreshData() {
        viewModelScope.launch {
            _isLoading.value = true
            _error.value = null
            _hamburgerMenuData.postValue(null)
            
            repository.refreshHamburgerMenuData(
                { data: HamburgerMenuData ->
                    _isLoading.postValue(false)
                    _success.postValue("Menu refreshed successfully")
                    _hamburgerMenuData.postValue(data)
                },
                { errorMessage: String ->
                    _isLoading.postValue(false)
                    _error.postValue(errorMessage)
                }
            )
        }
    }

    /**
     * Unlike refreshData, this keeps the current menu visible while refreshing.
     */
    fun refreshDataWithCallback(onDataReady: (HamburgerMenuData?) -> Unit) {
        viewModelScope.launch {
            _isLoading.postValue(true)
            _error.postValue(null)

            repository.refreshHamburgerMenuData(
                { data: HamburgerMenuData ->
                    _isLoading.postValue(false)
                    _success.postValue("Menu refreshed successfully")
                    _hamburgerMenuData.postValue(data)
                    onDataReady(data)
                },
                { errorMessage: String ->
                    _isLoading.postValue(false)
                    _error.postValue(errorMessage)
                    // On error the callback runs only if a menu is already set; a value that is
                    // still pending from postValue is not seen here, and with no menu the callback
                    // is never called.
                    _hamburgerMenuData.value?.let { onDataReady(it) }
                }
            )
        }
    }

    /**
     * The three lists are filled in step, so index i in each one describes the same item; default
     * items stand in when menuItemInfo is null.
     */
    fun sendOnLoadDrawerEvent(hamburgerMenuData: HamburgerMenuData) {
        val drawerMenuItemItemTitles = mutableListOf<String?>()
        val drawerMenuItemItemDeeplinks = mutableListOf<String?>()
        val drawerMenuItemItemMetadata = mutableListOf<String>()
        for (menuData in hamburgerMenuData.menuItemInfo ?: HamburgerMenuDataKt.createDefaultMenuItems()) {
            drawerMenuItemItemTitles.add(menuData.labelText)
            drawerMenuItemItemDeeplinks.add(menuData.deeplink)
            drawerMenuItemItemMetadata.add(menuData.additionalInfo?.text ?: "")
        }
        AnalyticsEvent.create(Event.ON_LOAD_DRAWER)
            .put("valid_till", hamburgerMenuData.goldMembershipSection?.membershipInfo?.validityDate ?: "")
            .put("total_saving", hamburgerMenuData.goldMembershipSection?.savingsInfo?.savingsAmount?.toString())
            .put("drawer_menu_item_item_titles", drawerMenuItemItemTitles)
            .put("drawer_menu_item_item_deeplinks", drawerMenuItemItemDeeplinks)
            .put("drawer_menu_item_item_metadata", drawerMenuItemItemMetadata)
            .build()
            .dispatch()
    }

}
