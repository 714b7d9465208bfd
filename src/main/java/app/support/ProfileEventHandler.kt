/*
 * Result callback for a language choice on the profile screen. On success it has LocaleManager set
 * the language to the chosen item's id and restart, then clears the services list and the session
 * cache. On error it shows the message as an alert.
 */
package app.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import kotlinx.coroutines.launch
import sa.com.brasafen.ui.fragment.profile.ProfileInformationFragment

class ProfileEventHandler(private val fragment: ProfileInformationFragment, private val event: ItemSelectedEvent) : ResultCallback2 {
    override fun onComplete() {
        // runs once the fragment is at least resumed
        fragment.lifecycleScope.launch {
            // If the lifecycle is destroyed before it reaches RESUMED, the block never runs.
            fragment.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
                LocaleManager.getInstance().setLanguageAndRestart(fragment.activity, event.item.id)
                (SessionManager.getInstance().servicesLive.value as? MutableList<*>)?.clear()
                SessionManager.getInstance().clearCache()
            }

        }

    }
    override fun onError(message: String) {
        fragment.postErrorTypeAlerterEvent(message)
    }
}
