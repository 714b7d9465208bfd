/*
 * Keeps an LRU map from string keys to boolean flags, capped at 2500 entries, so the least
 * recently used entry is dropped once it is full; one shared instance comes from holder.
 */
package com.peltara.safebrowsingcore.internal

import android.util.LruCache
import com.peltara.androidcommons.factory.SingletonHolderWithoutArgs
import com.peltara.androidcrypt.utils.ObfuscationUtils
import com.peltara.safebrowsingcore.CategoryMarker

/**
 * This class provides a Cache for SafeBrowsing.
 */
internal class ObfuscatedUrlCache(private val obfuscationUtils: ObfuscationUtils) : CategoryMarker {
    constructor() : this(ObfuscationUtils.getInstance())

    /**
     * LRU cache holding up to 2500 entries.
     */
    private val cache = LruCache<String, Boolean>(2500)

    internal class CacheHolder : SingletonHolderWithoutArgs<ObfuscatedUrlCache>(::ObfuscatedUrlCache)

    companion object {
        val holder = CacheHolder()
    }
}
