package app.support

import android.app.Activity
import android.content.Context
import org.greenrobot.eventbus.EventBus

/**
 * Singleton that holds at most one active banner and at most one active dialog.
 */
class DialogManager private constructor() {

    // At most one active banner; null when none shown.
    private var session: PromoBannerView? = null
    // At most one active dialog; null when none shown.
    private var sessionRef: ActionDialogView? = null

    // Asks the held banner whether it has buttons; a banner must be held.
    private val isSessionActive get() = session!!.hasButtons()

    // True if a banner is held.
    fun hasSession() = session != null

    // Attempt to show a banner. Returns true on success, false if a banner is already held.
    fun showPromoBanner(promoBanner: SnackbarBuilder): Boolean {
        // Rejects rather than replaces, so a held banner must be dismissed before another can
        // show.
        if (session != null) return false
        session = promoBanner.build()
        return true
    }

    // Attempt to show a dialog. Returns true on success, false if a dialog is already held.
    fun showDialog(activity: Activity, dialog: ActionDialogView ): Boolean {
        if (sessionRef != null) return false
        sessionRef = dialog
        dialog.showIn(activity)
        return true
    }

    // Dismiss the given banner, or the current one if param is null.
    fun dismissPromoBanner(context: Context, promoBanner: PromoBannerView?) {
        // Falls back to the held banner; with neither, returns without posting the event.
        val s = promoBanner?: session ?: return

        // Cleared before dismiss so the slot is already free when the event is posted.
        session = null
        s.dismiss(context)
        EventBus.getDefault().post(EmptyHolder9())
    }

    // Dismiss any active UI; clears the banner and the dialog.
    fun dismissAll(context: Context) {
        // Goes through dismissPromoBanner so the banner event is posted too.
        session?.let { dismissPromoBanner(context, it) }
        sessionRef?.let {
            it.dismiss(context)
            sessionRef=null
        }
    }

    /**
     * If a banner is held:
     *  - Returns true when its listener handles back.
     *  - Otherwise dismisses everything when the banner has buttons, and returns true.
     * If only a dialog is held, dismisses everything and returns true.
     * If nothing is held, returns false.
     */
    fun dismissIfShown(activity: Activity): Boolean {
        return when {
            session != null -> {
                if (session!!.listener != null) {
                    // A listener that handles back consumes the request without dismissing anything.
                    if (session!!.listener!!.onBack()) return true
                   else if (hasSession()) {
                        // A banner without buttons stays shown, yet the call still reports true.
                        if (isSessionActive) dismissAll(activity)
                        true
                    } else false
                }
                else if (hasSession()) {
                    if (isSessionActive) dismissAll(activity)
                    true
                }  else false
            }

            sessionRef != null -> {
                dismissAll(activity)
                true
            }

            else -> false
        }

    }

    companion object {
        // Lazy initializer for singleton instance.
        private fun createInstance() = DialogManager()
        /**
         * lazy defers construction until instance.value is first read; its default mode is
         * synchronized.
         */
        private val instance = lazy { createInstance()
    }

        @JvmStatic
        fun getInstance(): DialogManager = instance.value
}

}
