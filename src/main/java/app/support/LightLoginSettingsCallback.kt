/*
 * On success, it applies the selected item's id as the language and restarts the fragment's
 * activity. On error, it posts the message as an alert.
 */
package app.support

import sa.com.brasafen.ui.fragment.panel.LightLoginSettingsFragment

class LightLoginSettingsCallback(
    private val fragment: LightLoginSettingsFragment,
    private val account: ItemSelectedEvent
) : ResultCallback2 {


    override fun onComplete() {
        LocaleManager.getInstance().setLanguageAndRestart(
            fragment.requireActivity(),
            account.item.id
        )
    }

    override fun onError(error: String) {
        fragment.postErrorTypeAlerterEvent(error)
    }
}
