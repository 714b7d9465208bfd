/*
 * Builds the initial IvrUiState from values saved in a SavedStateHandle, using defaults when a key
 * is absent, and merges a call request's timing into nullable settings.
 */
package sa.com.brasafen.ui.view.ivrcalldialog.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.support.StringTable
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm.CallRequestedArgs

internal fun createState(handle: SavedStateHandle): IvrUiState = IvrUiState(
    isRequestAnotherCallEnabled = handle[StringTable.get(33868)] ?: false,
    isRequestAnotherCallVisible = handle[StringTable.get(33869)] ?: true,
    remainingTime = handle[StringTable.get(33870)] ?: StringTable.get(33871),
)

/**
 * Returns null for null settings; each null field in args keeps the current value.
 */
internal fun IvrSheetSettings?.copy(args: CallRequestedArgs): IvrSheetSettings? {
    return this?.copy(
        waitingTimeSec = args.waitingTimeSec ?: this.waitingTimeSec,
        pollIntervalSec = args.pollIntervalSec ?: this.pollIntervalSec
    )
}
