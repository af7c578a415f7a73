/*
 * Stores and reads values by string key in a DiskCache under the app's cache directory, serialized
 * with Gson; the reified helpers pass each value's class.
 */
package com.cyrarex.recipes.storage

import android.content.Context
import com.epam.coroutinecache.core.DiskCache
import com.epam.coroutinecache.mappers.GsonMapper
import com.epam.coroutinecache.core.Record

class CacheStorageManager(context: Context) {

    val cache = DiskCache(context.cacheDir, GsonMapper())

    fun delete(key: String) {
        cache.deleteByKey(key)
    }

    inline fun <reified T : Any> get(key: String): T? {
        // Yields null when getRecord returns no record.
        return cache.getRecord(key, getType<T>())?.data
    }

    /**
     * For a generic T such as List<X>, only the raw class is passed.
     */
    inline fun <reified T : Any> getType(): Class<T> =
        T::class.java

    inline fun <reified T : Any> put(key: String, item: T) {
        cache.saveRecord(key, Record<T>(item, false), getType<T>())
    }
}
