/*
 * Loads hamburger menu data from the REST backend and publishes it through a StateFlow. It also
 * keeps the last successful response as JSON in private shared preferences. Both public fetch
 * methods run the same coroutine on the main dispatcher, which asks JumboRepo for the menu. A
 * success caches and publishes the response. A failure callback or a thrown exception publishes
 * the cached copy, or a default HamburgerMenuData if there is none, and hands that fallback to
 * callers through onSuccess. cleanup cancels the scope and marks the repository inactive for good,
 * after which fetches and late callbacks do nothing.
 */
package com.talnorix.app.hamburgermenu.data.repository

import android.content.Context
import com.google.gson.Gson
import com.talnorix.app.hamburgermenu.data.HamburgerMenuData
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import com.talnorix.app.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class HamburgerMenuRepository(private val context: Context) {
    /**
     * Stays null until the first fetch finishes; menuData exposes it read-only.
     */
    private val _menuData = MutableStateFlow<HamburgerMenuData?>(null)
    val menuData: StateFlow<HamburgerMenuData?> = _menuData

    private val sharedPrefs = context.getSharedPreferences("hamburger_menu_prefs", Context.MODE_PRIVATE)
    private val gson = Gson()
    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope, and its active state
     * is one half of isActive.
     */
    private val repositoryJob = SupervisorJob()
    private val repositoryScope = CoroutineScope(Dispatchers.Main + repositoryJob)
    private var isCleanedUp = false

    /**
     * Errors are only logged, so a failed serialization or write never stops the fresh response
     * from being published afterwards.
     */
    private fun cacheData(data: HamburgerMenuData) {
        try {
            val jsonString = gson.toJson(data)
            sharedPrefs.edit().putString(CACHED_MENU_KEY, jsonString).apply()
        } catch (e: Exception) {
            Logger.e(TAG, "Failed to cache data: ${e.message}")
        }
    }

    fun initializeData(
        onSuccess: ((HamburgerMenuData) -> Unit)? = null,
        onFailure: ((String) -> Unit)? = null
    ) {
        fetchFromApiWithCallbacks(onSuccess, onFailure)
    }

    fun refreshHamburgerMenuData(
        onSuccess: (HamburgerMenuData) -> Unit,
        onFailure: (String) -> Unit
    ) {
        fetchFromApiWithCallbacks(onSuccess, onFailure)
    }

    private fun fetchFromApiWithCallbacks(
        onSuccess: ((HamburgerMenuData) -> Unit)? = null,
        onFailure: ((String) -> Unit)? = null
    ) {
        // The active check runs before launching and again inside the coroutine and each callback,
        // because cleanup can happen while a request is in flight.
        if (!isActive()) {
            return
        }

        repositoryScope.launch {
            if (!isActive()) return@launch
            
            try {
                JumboRepo.getInstance().getHamburgerMenu(object : BaseRestApiCallback<HamburgerMenuData>() {
                    override fun onSuccess(response: HamburgerMenuData) {
                        if (!isActive()) {
                            return
                        }
                        
                        // The cache is written before publishing so that a later failed fetch can
                        // fall back to this response.
                        cacheData(response)
                        _menuData.value = response
                        onSuccess?.invoke(response)
                    }

                    // On failure, fall back to cached data, else to default data
                    override fun onFailure(failureObject: RestFailureObject) {
                        if (!isActive()) {
                            return
                        }

                        // This return leaves only onFailure, so the default data below is used
                        // only when no cached copy can be read.
                        getCachedData()?.let { cachedData ->
                            _menuData.value = cachedData
                            onSuccess?.invoke(cachedData)
                            return
                        }

                        HamburgerMenuData().also { defaultData ->
                            _menuData.value = defaultData
                            onSuccess?.invoke(defaultData)
                        }
                    }
                })
            } catch (e: Exception) {
                // Catches exceptions thrown while issuing the request and applies the same order
                // of fallbacks as onFailure: cache first, then default.
                if (!isActive()) return@launch
                
                getCachedData()?.let { cachedData ->
                    _menuData.value = cachedData
                    onSuccess?.invoke(cachedData)
                    return@launch
                }

                HamburgerMenuData().also { defaultData ->
                    _menuData.value = defaultData
                    onSuccess?.invoke(defaultData)
                }
            }
        }
    }

    /**
     * Returns null both when nothing is stored and when the stored JSON can't be parsed, which
     * sends callers to the default data.
     */
    private fun getCachedData(): HamburgerMenuData? = try {
        val jsonString = sharedPrefs.getString(CACHED_MENU_KEY, null)
        jsonString?.let { gson.fromJson(it, HamburgerMenuData::class.java) }
    } catch (e: Exception) {
        null
    }

    /**
     * Both conditions must hold: the flag set by cleanup and the job's own state.
     */
    private fun isActive(): Boolean = !isCleanedUp && repositoryJob.isActive
    
    fun cleanup() {
        // Repeat calls are ignored; once cancelled, the scope can't be restarted.
        if (!isCleanedUp) {
            repositoryScope.cancel()
            isCleanedUp = true
        }
    }

    fun clearCache() {
        // Removes only the stored JSON; the value already in menuData stays as it is.
        sharedPrefs.edit().remove(CACHED_MENU_KEY).apply()
    }

    companion object {
        private const val TAG = "HamburgerMenuRepository"
        private const val CACHED_MENU_KEY = "cached_menu_data"
    }
}
