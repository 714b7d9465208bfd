/*
 * Declares what a screen uses to show or dismiss the IVR call sheet, ask for another call, and
 * observe container events as a StateFlow.
 */
package sa.com.brasafen.ui.view.ivrcalldialog

import kotlinx.coroutines.flow.StateFlow

import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm.IvrContainerEvents

import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.IvrSheetArgs
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm.CallRequestedArgs

interface IvrSheetController {
    fun show(args: IvrSheetArgs)
    fun dismiss()

    fun postAnotherCallRequested(args: CallRequestedArgs? = null)

    val eventFlow: StateFlow<IvrContainerEvents>
}
