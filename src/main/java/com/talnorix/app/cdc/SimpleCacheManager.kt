/*
 * Lazily builds one media SimpleCache in a "media" folder under the app cache directory, with
 * least-recently-used eviction once it holds more than the size cap; later calls reuse the stored
 * instance.
 */
package com.talnorix.app.cdc

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

object SimpleCacheManager {

    /**
     * 200 × 1024 × 1024 = 209,715,200 bytes.
     */
    private const val MAX_CACHE_SIZE: Long = 200L * 1024 * 1024
    private var cache: SimpleCache? = null

    fun getCache(context: Context): SimpleCache {
        if (cache == null) {
            val evictor = LeastRecentlyUsedCacheEvictor(MAX_CACHE_SIZE)
            val databaseProvider = StandaloneDatabaseProvider(context)
            cache = SimpleCache(File(context.cacheDir, "media"), evictor, databaseProvider)
        }
        return cache!!
    }
}
