/*
 * Lazily builds one TcpDetector, wiring a single-thread executor named after TcpDetector.TAG, a
 * reporter built from the context, and the rule factory, then returns that same detector from
 * every provider.
 */
package com.peltara.rootdetectioncore.internal.tcpdetection

import android.content.Context
import com.peltara.androidcommons.util.NamedThreadFactory
import com.peltara.rootdetectioncore.internal.RootDetectionRules
import java.util.concurrent.Executors

internal class TcpDetectionProvider @JvmOverloads constructor(
    private val context: Context,
    private val ruleFactory: RootDetectionRules = RootDetectionRules()
) {
    /**
     * Locks the companion object rather than this instance, so the null check and creation are
     * shared across all providers; only the first caller's context and rule factory are ever used.
     */
    fun getDetector(): TcpDetector = synchronized(TcpDetectionProvider) {
        if (detector == null) {
            detector = TcpDetector(
                Executors.newSingleThreadExecutor(NamedThreadFactory(TcpDetector.TAG)),
                TcpDetectionReporter(context),
                ruleFactory
            )
        }
        detector!!
    }

    companion object {
        // Shared by all providers; created on first request.
        private var detector: TcpDetector? = null
    }
}
