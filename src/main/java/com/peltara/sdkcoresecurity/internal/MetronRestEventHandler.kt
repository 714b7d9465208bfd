/*
 * Turns successful Metron sends into scheduled threat polls. Each matching detection event asks
 * the debouncer to run this handler, and the debouncer calls back execute(). execute() hands a
 * ThreatPollTask to a single-thread executor, so polls run one at a time off the reporting thread.
 * ThreatPollTask also skips the fetch when the last one ran under two minutes ago.
 */
package com.peltara.sdkcoresecurity.internal

import com.peltara.androidcommons.util.DebounceCallback
import com.peltara.androidcommons.util.Debouncer
import com.peltara.androidcommons.util.NamedThreadFactory
import com.peltara.commonplatform.Components
import com.peltara.metronclient.MetronEventSender
import com.peltara.metronclient.MetronRestEvent
import com.peltara.metronclient.MetronRestEventListener
import com.peltara.metronclient.MetronSenderComponent
import com.peltara.metronclient.MetronSenderConfigProvider
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.net.HttpURLConnection
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Triggers a debounced threat poll whenever a detection event has been
 * successfully sent to Metron.
 * */
class MetronRestEventHandler(
    val configProvider: MetronSenderConfigProvider,
    val executor: ExecutorService,
    val eventDebouncer: Debouncer
) :
    MetronRestEventListener, DebounceCallback {

    constructor() : this(
        (Components.from(MetronSenderComponent::class.java) as MetronSenderComponent).metronSenderConfigProvider(),
        Executors.newSingleThreadExecutor(NamedThreadFactory(THREAD_NAME)),
        Debouncer(DEBOUNCE_WINDOW_MS)
    )

   override fun setMetronEventSender(metronEventSender: MetronEventSender) {
    }

    override fun onRestEvent(restEvent: MetronRestEvent) {
        // Only HTTP 200, 201 and 202 count as a successful send. Any other status code schedules
        // nothing.
        when (restEvent.response.httpStatusCode) {
            HttpURLConnection.HTTP_OK,
            HttpURLConnection.HTTP_CREATED,
            HttpURLConnection.HTTP_ACCEPTED -> {
                // Matching is a case-insensitive substring test of the event name against each
                // config class's simple name. One event can therefore match several entries and
                // call debounce more than once.
                configProvider.map.forEach {
                    val typeSimpleName = (it.key as Class<*>).simpleName
                    if (typeSimpleName.contains(restEvent.request.eventName, ignoreCase = true)) {
                        if (it.value.get().isDetectionEvent) {
                            LOGGER.trace("{} is detection event, scheduling threat poll", restEvent.request.eventName)
                            eventDebouncer.debounce(this)
                        }
                    }
                }
            }
        }
    }

    override fun onRequestAttempt(requestAttempt: String?) {
    }

    override fun execute() {
        // Each call submits a new task; the single thread runs queued tasks in submission order.
        executor.submit(ThreatPollTask())
    }

    companion object {
        @JvmField
        val LOGGER: Logger = LoggerFactory.getLogger(MetronRestEventHandler::class.java)
        @JvmField
        val THREAD_NAME: String? = MetronRestEventHandler::class.simpleName
        @JvmField
        val DEBOUNCE_WINDOW_MS: Long = TimeUnit.MINUTES.toMillis(2)
    }

}
