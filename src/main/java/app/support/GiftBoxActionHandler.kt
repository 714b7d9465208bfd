/*
 * Handles the show and dismiss actions of the gift box list. Show tries to open the settings
 * screen and shows an error message if an exception is thrown. Once either branch finishes, it
 * dismisses dialogs through the DialogManager.
 */
package app.support

import sa.com.brasafen.ui.fragment.giftbox.GiftBoxListFragment

/**
 * Click handler for the actions of [GiftBoxListFragment].
 */
class GiftBoxActionHandler(
    private val fragment: GiftBoxListFragment,
    private val navigator: DialogManager
) : ClickListener {

    override fun onShow() {
        try {
            val appUtils = ContextProvider
            val context = fragment.requireContext()
            appUtils.openSettingsScreen(context, false)
        } catch (e: Exception) {
            // Show a message instead when the screen cannot be opened
            val appState = AppConfig.getInstance()
            val appContext = fragment.requireContext()
            val message = fragment.getString(StringResIds.errorMessage)
            appState.showMessage(appContext, message)
        }
        // Reached after either branch completes, so dialogs are dismissed whether or not the
        // settings screen opened.
        onDismiss()
    }

    override fun onDismiss() {
        val dismissContext = fragment.requireContext()
        navigator.dismissAll(dismissContext)
    }

}
