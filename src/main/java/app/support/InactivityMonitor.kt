/*
 * This tracks inactivity with one timeout runnable on a WeakHandler, which sets timedOut after
 * 180000 ms. checkInactivity either reports an expired timer or restarts it. markActive clears the
 * flag and cancels the pending timer. Both methods run their work through
 * BackgroundTaskLauncher.launchMain and send any exception to Crashlytics instead of throwing it.
 */
package app.support

import com.badoo.mobile.util.WeakHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.greenrobot.eventbus.EventBus

class InactivityMonitor private constructor() {
    private val handler = WeakHandler()
    private val timeoutRunnable = Runnable { timedOut = true }
    private var timedOut = false

    fun checkInactivity() {
        BackgroundTaskLauncher.launchMain {
            try {
                // A timeout is reported once here: the event is posted and the flag is reset. No
                // new timer starts on this call, so the next call starts one.
                if (timedOut) {
                    EventBus.getDefault().post(InactivityTimeoutEvent())
                    timedOut = false
                    return@launchMain
                }
                // Restart the three-minute inactivity timer
                handler.removeCallbacks(timeoutRunnable)
                handler.postDelayed(timeoutRunnable, 180000)
            }catch (e : Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    fun markActive() {
        BackgroundTaskLauncher.launchMain {
            try {
                timedOut = false
                handler.removeCallbacks(timeoutRunnable)
            }catch (e : Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    companion object {
        private var instance: InactivityMonitor? = null

        @JvmStatic
        fun getInstance(): InactivityMonitor {
            if (instance == null) {
                instance = InactivityMonitor()
            }
            return instance!!
        }
    }
}
