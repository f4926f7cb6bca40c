package com.talnorix.app.rewards

import android.net.Uri

internal class InternalDeepLink {
    companion object {
        const val INTERNAL = "internal/"
    }

    fun isInternalDeepLink(uri: Uri): Boolean {
        // Matches the marker in the URI path only. The path is everything after its first
        // occurrence.
        return uri.encodedPath?.contains(INTERNAL) == true
    }

    fun getDeepLinkPath(uri: Uri): String? {
        if (!isInternalDeepLink(uri)) return null
        return uri.toString().substringAfter(INTERNAL)
    }

    fun getInternalDeepLink(link: String): String {
        return INTERNAL + link
    }


}
