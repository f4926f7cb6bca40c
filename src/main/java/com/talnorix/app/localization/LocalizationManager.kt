/*
 * Keeps per-language string tables in shared preferences up to date from Firebase Remote Config.
 * refreshIfRequired asks the REST repository for the available languages, then on an IO coroutine
 * checks each language's last sync time. For each stale language it fetches remote strings and
 * writes them back with a new sync time. A fetch records the language as an analytics user
 * property, fetches and activates remote config, and copies the keys only when the config's
 * "locale" value matches; it makes two tries before returning an empty map. Analytics events
 * report each stage, and languages are handled one after another in list order.
 */
package com.talnorix.app.localization

import android.text.TextUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.core.MainApplication
import com.talnorix.app.home.dialogs.model.Language
import com.talnorix.app.home.dialogs.model.LanguagesResult
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import com.talnorix.app.utils.Logger
import com.talnorix.app.utils.TimeKeeper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import java.util.concurrent.TimeUnit

object LocalizationManager {

    private const val TAG = "LocalizationManager"

    /**
     * Four hours in seconds (14400), compared against second-based timestamps in isUpdateRequired.
     */
    private val minFetchInterval = TimeUnit.HOURS.toSeconds(4)

    /**
     * A failure and a null result both become an empty list, so refreshIfRequired's loop simply
     * does nothing instead of handling an error.
     */
    private fun fetchAvailableLanguages(onComplete: (List<Language>) -> Unit) {
        JumboRepo.getInstance().getAvailableLanguages(object: BaseRestApiCallback<LanguagesResult>() {
            override fun onFailure(failure: RestFailureObject?) {
                onComplete(ArrayList())
            }

            override fun onSuccess(result: LanguagesResult?) {
                onComplete(result?.languages ?: ArrayList())
            }

        })
    }

    /**
     * Sent once for each stale language just before its fetch; "lngtoftch" carries the requested
     * language code, the same key the other events use.
     */
    internal fun sendUpdateRequiredEvent(language: String) {
        //ON_LANGUAGE_UPDATE_REQUIRED
        AnalyticsEvent.create(Event.ON_LANGUAGE_UPDATE_REQUIRED)
                .put("lngtoftch", language)
                .build()
                .dispatch()
    }

    /**
     * The index argument is the trial number, 1 or 2, as passed by fetchRemoteLanguageStrings.
     */
    private fun sendFetchedLanguageEvent(index: Int, lngToFetch: String, lngFetched: String) {
        AnalyticsEvent.create(Event.ON_FETCHED_LANGUAGE)
                .put("lngftchtix", index)
                .put("lngtoftch", lngToFetch)
                .put("lngftch", lngFetched)
                .build()
                .dispatch()
    }

    private fun sendSucceededToFetchLanguageEvent(index: Int, lngToFetch: String, numKeys: Int) {
        AnalyticsEvent.create(Event.ON_SUCCEEDED_TO_FETCH_LANGUAGE)
                .put("lngftchtix", index)
                .put("lngtoftch", lngToFetch)
                .put("lngkeysftch", numKeys)
                .build()
                .dispatch()
    }

    private fun sendFetchedLanguageChangedEvent(index: Int, lngToFetch: String, lngFetched: String,
    numKeys: Int) {
        AnalyticsEvent.create(Event.ON_FETCHED_LANGUAGE_CHANGED)
                .put("lngftchtix", index)
                .put("lngtoftch", lngToFetch)
                .put("lngftch", lngFetched)
                .put("lngkeysftch", numKeys)
                .build()
                .dispatch()
    }

    private fun sendFailedToFetchLanguageEvent(lngToFetch: String, lngFetched: String) {
        AnalyticsEvent.create(Event.ON_FAILED_TO_FETCH_LANGUAGE)
                .put("lngtoftch", lngToFetch)
                .put("lngftch", lngFetched)
                .build()
                .dispatch()
    }

    private fun sendWrongLanguageFetchededEvent(index: Int, lngToFetch: String, lngFetched: String) {
        AnalyticsEvent.create(Event.ON_WRONG_LANGUAGE_FETCHED)
                .put("lngftchtix", index)
                .put("lngtoftch", lngToFetch)
                .put("lngftch", lngFetched)
                .build()
                .dispatch()
    }

    private fun sendLanguagePrefUpdatedEvent(lng: String) {
        AnalyticsEvent.create(Event.ON_LANGUAGE_PREF_UPDATED)
                .put("lngtoftch", lng)
                .build()
                .dispatch()
    }

    /**
     * Returns empty map when fails to fetch remote config for language
     */
    internal suspend fun fetchRemoteLanguageStrings(language: String): Map<String, String> {
        // An empty code returns at once without touching Firebase, and updatePref then ignores the
        // empty map.
        if (TextUtils.isEmpty(language)) {
            return HashMap<String, String>()
        }
        // The requested language is set as a user property before fetching, and the result is
        // accepted below only if the fetched "locale" equals it.
        FirebaseAnalytics.getInstance(MainApplication.getContext()).setUserProperty("languageToFetch", language)
        try {
            // A minimum interval of 0 makes every trial go to the server rather than reuse a
            // cached fetch.
            FirebaseRemoteConfig.getInstance().fetch(0).await()
        } catch (e: Exception) {
            Logger.e(TAG, "Exception in trial 1 of fetching remote config", e)
            return HashMap<String, String>()
        }
        try {
            // Fetched values are not returned by getString until activated, so skipping this would
            // check the previously active locale.
            FirebaseRemoteConfig.getInstance().activate().await()
        } catch (e: Exception) {
            Logger.e(TAG, "Exception in trial 1 of fetching remote config", e)
            return HashMap<String, String>()
        }
        var localeFetched = FirebaseRemoteConfig.getInstance().getString("locale")
        sendFetchedLanguageEvent(1, language, localeFetched)
        if (language == localeFetched) {
            // Step1: Get all keys with empty prefix ""
            // Step2: Use these keys to get value for each key
            val langMap = HashMap<String, String>()
            // The empty prefix returns every key, so the map also holds the "locale" entry itself.
            var keys =  FirebaseRemoteConfig.getInstance().getKeysByPrefix("")
            for (key in keys) {
                // The locale is read again on every key so the copy stops if the active config
                // switches language mid-loop. For example, with 50 keys and a change after 20, the
                // event reports 20, the loop breaks and the size check below fails.
                val lngLocale = FirebaseRemoteConfig.getInstance().getString("locale")
                if (language != lngLocale) {
                    sendFetchedLanguageChangedEvent(1, language, lngLocale, langMap.keys.size)
                    break
                }
                langMap[key] = FirebaseRemoteConfig.getInstance().getString(key)
            }
            // Only a complete copy returns here; a partial copy falls through to the second trial.
            if (langMap.keys.size == keys.size) {
                sendSucceededToFetchLanguageEvent(1, language, langMap.keys.size)
                return langMap
            }
        } else {
            sendWrongLanguageFetchededEvent(1, language, localeFetched)
        }
        //Trial 2 of Reading remote config
        FirebaseAnalytics.getInstance(MainApplication.getContext()).setUserProperty("languageToFetch", language)
        try {
            FirebaseRemoteConfig.getInstance().fetch(0).await()
        } catch (e: Exception) {
            Logger.e(TAG, "Exception in trial 2 of fetching remote config", e)
            return HashMap<String, String>()
        }
        try {
            FirebaseRemoteConfig.getInstance().activate().await()
        } catch (e: Exception) {
            Logger.e(TAG, "Exception in trial 2 of fetching remote config", e)
            return HashMap<String, String>()
        }
        localeFetched = FirebaseRemoteConfig.getInstance().getString("locale")
        sendFetchedLanguageEvent(2, language, localeFetched)
        if (language == localeFetched) {
            // Step1: Get all keys with empty prefix ""
            // Step2: Use these keys to get value for each key
            val langMap = HashMap<String, String>()
            var keys =  FirebaseRemoteConfig.getInstance().getKeysByPrefix("")
            for (key in keys) {
                val lngLocale = FirebaseRemoteConfig.getInstance().getString("locale")
                if (language != lngLocale) {
                    sendFetchedLanguageChangedEvent(2, language, lngLocale, langMap.keys.size)
                    break
                }
                langMap[key] = FirebaseRemoteConfig.getInstance().getString(key)
            }
            // Unlike trial 1, this returns whatever was copied even if the loop broke early, so
            // updatePref may store a partial table.
            sendSucceededToFetchLanguageEvent(2, language, langMap.keys.size)
            return langMap
        }
        // Returning an empty map makes updatePref a no-op, leaving serverSyncTime unchanged so the
        // language is tried again on the next refresh.
        sendWrongLanguageFetchededEvent(2, language, localeFetched)
        sendFailedToFetchLanguageEvent(language, localeFetched)
        return HashMap<String, String>()
    }

    internal fun isUpdateRequired(language: String): Boolean {
        val lngShrPref = MessagesManager.getPrefForLanguage(language)
        // A language never synced reads 0 and is therefore always stale. With lastSynced 1,000,000
        // and a current time of 1,014,400, the sum equals now, so an update is required.
        val lastSynced = lngShrPref.getLong("serverSyncTime", 0)
        return TimeKeeper.currentTimeSec() >= lastSynced + minFetchInterval
    }

    internal fun updatePref(language: String, langMap: Map<String, String>) {
        // Skipping empty maps keeps a failed fetch from advancing the sync time and hiding the
        // failure for four hours.
        if (langMap.isEmpty()) {
            return
        }
        val lngShrPref = MessagesManager.getPrefForLanguage(language)
        val editor = lngShrPref.edit()
        for (entry in langMap) {
            editor.putString(entry.key, entry.value)
        }
        // These are put after the remote strings, so if a remote key shares one of these names,
        // the flag or timestamp value overwrites it.
        editor.putBoolean("languagePrefUpdated", true)
        editor.putLong("serverSyncTime", TimeKeeper.currentTimeSec())
        // apply writes asynchronously, and the event is dispatched without waiting for the write
        // to finish.
        editor.apply()
        sendLanguagePrefUpdatedEvent(language)
    }

    fun refreshIfRequired() {
        // Taken before the language list request, so the logged duration includes that network
        // call.
        val startTime = TimeKeeper.currentTimeMillis()
        fetchAvailableLanguages {
            val response = it
            // Languages are fetched one at a time: each awaited fetch finishes before the next
            // language sets the user property and fetches.
            GlobalScope.launch(Dispatchers.IO) {
                for (language in response) {
                    if (isUpdateRequired(language.code)) {
                        sendUpdateRequiredEvent(language.code)
                        val langMap = fetchRemoteLanguageStrings(language.code)
                        updatePref(language.code, langMap)
                    }
                }
                Logger.d(TAG, "Languages refreshed ttms = ${TimeKeeper.currentTimeMillis() - startTime}")
            }
        }
    }

}
