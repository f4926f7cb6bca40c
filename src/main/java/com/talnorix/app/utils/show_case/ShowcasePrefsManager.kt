/*
 * Tracks per-showcase completion in the "tap_target_prefs" SharedPreferences file, keyed "status_"
 * plus the showcase id. One shared instance holds the current id, and getInstance rewrites it on
 * every call, so each read or write uses whichever id was set last. A stored 0 means never started
 * and -1 means finished; shouldShow is true until setFired writes -1.
 */
package com.talnorix.app.utils.show_case

import android.content.Context
import com.talnorix.app.core.MainApplication

class ShowcasePrefsManager {

    /**
     * Null until getInstance runs; a null id builds the key "status_null".
     */
    var showcaseID: String? = null

    private val PREFS_NAME = "tap_target_prefs"
    private val STATUS = "status_"

    /**
     * A missing key reads as 0, so an unknown id counts as never started.
     */
    private fun getSequenceStatus(): Int {
        return MainApplication.getContext()!!.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getInt(STATUS + showcaseID, ShowcaseSequenceStatus.SEQUENCE_NEVER_STARTED.status)
    }


    private fun hasFired(): Boolean {
        return getSequenceStatus() == ShowcaseSequenceStatus.SEQUENCE_FINISHED.status
    }

    private fun setSequenceStatus(sequenceStatus: Int) {
        MainApplication.getContext()!!.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(STATUS + showcaseID, sequenceStatus).apply()
    }

    fun setFired() {
        this.setSequenceStatus(ShowcaseSequenceStatus.SEQUENCE_FINISHED.status)
    }

    fun shouldShow(): Boolean {
        return !hasFired()
    }

    /**
     * Reads before writing: the first call for an id returns true, and every later one returns
     * false.
     */
    fun shouldShowAndSetFired(): Boolean {
        val shouldShow = shouldShow()
        setFired()
        return shouldShow
    }


    enum class ShowcaseSequenceStatus private constructor(val status: Int) {
        SEQUENCE_NEVER_STARTED(0),
        SEQUENCE_FINISHED(-1)
    }

    companion object {

        private var showcasePrefsManager: ShowcasePrefsManager? = null

        fun getInstance(showcaseID: String): ShowcasePrefsManager {
            if (getShowcasePrefsManager() == null) {
                setShowcasePrefsManager(ShowcasePrefsManager())
            }
            getShowcasePrefsManager()?.showcaseID = showcaseID
            return getShowcasePrefsManager()!!
        }

        fun getShowcasePrefsManager(): ShowcasePrefsManager? {
            return showcasePrefsManager
        }

        fun setShowcasePrefsManager(showcasePrefsManager: ShowcasePrefsManager?) {
            Companion.showcasePrefsManager = showcasePrefsManager
        }
    }

}
