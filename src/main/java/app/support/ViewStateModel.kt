/*
 * Immutable UI state, loading by default, with the same StringTable entry as default title,
 * description and label.
 */
package app.support

import sa.com.brasafen.ui.eidya.spinninggame.profile.UIState

data class ViewStateModel(
    val state: UIState = UIState.LOADING,
    val title: String? = StringTable.decode(73564),
    val description: String? = StringTable.decode(73564),
    val actionLabel: String? = StringTable.decode(73564),
    val error: Throwable? = null
)
