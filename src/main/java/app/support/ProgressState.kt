/*
 * Describes a progress indicator: whether it is on, its type and optional views. The mutable view
 * references also take part in equality and copy.
 */
package app.support

import android.widget.ProgressBar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import sa.com.brasafen.ui.nafath.utils.ProgressTypes

data class ProgressState(
    val isEnabled: Boolean = false,
    val progressType: ProgressTypes = ProgressTypes.MAIN_PROGRESS,
    var progressBar: ProgressBar? = null,
    var secondaryProgressBar: ProgressBar? = null,
    var refreshLayout: SwipeRefreshLayout? = null
)
