/*
 * Watches content changes and refreshes contacts in the background, handling at most one change
 * per five-second window. Refreshes run only for onboarded sessions, and any exception they throw
 * is sent to Crashlytics instead of crashing.
 */
package app.support

import android.content.Context
import android.database.ContentObserver
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * With a null handler, onChange is called on a binder thread rather than the main thread.
 */
class ChangeObserver2(private val context: Context) : ContentObserver(null) {
    private var lastChangeTime: Long = 0L
    private var lastHandledTime: Long = 0L
    private var debounceMillis: Long = 5000

    override fun deliverSelfNotifications(): Boolean = false  // Prevent loopback notifications

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)

        lastChangeTime = System.currentTimeMillis()

        // Debounce logic
        if (lastChangeTime - lastHandledTime > debounceMillis) {
            if (SessionManager.getInstance().isOnboarded) {
                GlobalScope.launch {
                    try {
                        ContactsRepository.resolve(context).refreshContacts(false, true)
                    }catch (e:Exception){
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }


            // This is updated even when the user is not onboarded, so that change still starts a
            // new five-second window.
            lastHandledTime = System.currentTimeMillis()
        }
    }
}
