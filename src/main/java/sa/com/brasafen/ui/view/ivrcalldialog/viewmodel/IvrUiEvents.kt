/*
 * Sealed set of events sent to the sheet's view model, so a when over them can be exhaustive.
 */
package sa.com.brasafen.ui.view.ivrcalldialog.viewmodel

import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm.IvrSheetCommunicationChannel

sealed class IvrUiEvents {
    /**
     * Supplies the channel and arguments the sheet starts from.
     */
    data class InitIvrSheet(
        val communicationChannel: IvrSheetCommunicationChannel,
        val ivrSheetArgs: IvrSheetArgs
    ) : IvrUiEvents()

    data class PreventTick(val isPrevented: Boolean) : IvrUiEvents()

    object OnRequestAnotherCallClicked : IvrUiEvents()

    object OnDismissClicked : IvrUiEvents()

    object CheckIvrStatus : IvrUiEvents()
}
