/*
 * Parcelable wait and poll durations, plus an optional trial count and a flag that default to null
 * and false.
 */
package sa.com.brasafen.ui.view.ivrcalldialog.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IvrSheetSettings(
    val waitingTimeSec: Long,
    val pollIntervalSec: Long,
    val maxNumberOfTrails: Int? = null,
    val hideRequestCallOnLimitExceed: Boolean = false,
) : Parcelable
