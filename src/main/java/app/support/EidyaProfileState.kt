package app.support

import sa.com.brasafen.ui.eidya.spinninggame.profile.UIState

/**
 * The spinning-game profile screen's state: the avatar's emoji code (title), the nickname
 * (description) and the last error. It starts loading, with neither set.
 */
data class EidyaProfileState(
    val state: UIState = UIState.LOADING,
    val title: String? = null,
    val description: String? = null,
    val error: Throwable? = null,
)
