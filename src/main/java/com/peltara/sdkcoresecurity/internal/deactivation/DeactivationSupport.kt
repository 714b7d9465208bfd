/*
 * Holds a logger and a decorator that reposts deactivation callbacks onto a Handler, so they run
 * on that Handler's looper thread and not on the caller's.
 */
package com.peltara.sdkcoresecurity.internal.deactivation

import android.os.Handler
import android.os.Looper
import org.slf4j.LoggerFactory

internal class DeactivationSupport {
    val logger = LoggerFactory.getLogger(DeactivationSupport::class.java)

    /**
     * A decorator for SdkCoreSecurityDeactivationListener which ensures that all call back methods
     * run on UI thread.
     */
    internal class MainThreadDeactivationListener(
        private val listener: SdkCoreSecurityDeactivationListener?,
        private val handler: Handler
    ) : SdkCoreSecurityDeactivationListener {

        constructor(listener: SdkCoreSecurityDeactivationListener?) : this(listener, Handler(Looper.getMainLooper()))

        override fun onDeactivationSuccess() {
            // Posting returns at once, and the wrapped call runs later on the handler's looper; a
            // null listener turns the posted call into a no-op.
            handler.post { listener?.onDeactivationSuccess() }
        }
    }
}
