/*
 * Holds the loader animation URL, read from Remote Config once when the object is first
 * initialised and otherwise left at a built-in default.
 */
package com.talnorix.app.core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object FirebaseValuesManager {
    var loadingAnimationUrl: String =
        "https://images.example/customer-app/loader_animation.gif"
        /**
         * Only the init block reassigns it.
         */
        private set

    fun getInstance(): FirebaseValuesManager {
        return this
    }

    // A non-empty remote config value replaces the default URL
    init {
        // Runs once per process, so values fetched later are not picked up.
        FirebaseRemoteConfig.getInstance().getString("loading_animation_url").let {
            if (it.isNotEmpty())
                loadingAnimationUrl = it
        }
    }

}
