/*
 * Runs only the last callback of a burst: each debounce call cancels the pending task and
 * schedules a new one after delayMillis.
 */
package com.peltara.androidcommons.util

import java.util.Timer

/** Debounce for at least [delayMillis]. Overlapping requests cancel lagging requests */
class Debouncer(private val timer: Timer, private val delayMillis: Long) {
    /**
     * Timer(true) runs its thread as a daemon.
     */
    constructor(delayMillis: Long) : this(timer = Timer(true), delayMillis)

    private var pendingTask: DebounceTask? = null

    @Synchronized
    fun debounce(debounceCallback: DebounceCallback) {
        pendingTask?.cancel()
        DebounceTask(debounceCallback)
            .also { pendingTask = it }
            .also { timer.schedule(it, delayMillis) }
    }
}
