/*
 * Hands out one MetronEventSender per process, built lazily under a lock on the companion object
 * and then kept in its cachedSender field.
 */
package com.peltara.metronclient

import android.content.Context
import com.peltara.restclient.RestClientFactory

/**
 * Provides the shared MetronEventSender
 */
class MetronEventSenderFactory(
    private val context: Context,
    private val lookoutRestClientFactory: RestClientFactory,
    private val metronRestEventListeners: MutableSet<out MetronRestEventListener>
) {

    /**
     * Returns the shared MetronEventSender, creating it on first use
     */
    fun create(): MetronEventSender = synchronized(MetronEventSenderFactory) {
        // The cache lives in the companion, so every factory instance returns the sender built by
        // the first create call; later contexts, client factories and listener sets are not used.
        var cachedEventSender = cachedSender
        if (cachedEventSender == null) {
            cachedEventSender =
                MetronEventSender(context, lookoutRestClientFactory, metronRestEventListeners)
            MetronEventSenderFactory.cachedSender = cachedEventSender
        }
        cachedEventSender
    }

    companion object {
        @JvmField
        var cachedSender: MetronEventSender? = null
    }
}
