/*
 * Shows and dismisses an IVRCallBottomSheet as a child of the host fragment, and relays call
 * requests and container events through a view model scoped to that fragment. Dismiss uses the
 * held sheet reference, or else looks the sheet up by tag.
 */
package sa.com.brasafen.ui.view.ivrcalldialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import app.support.aHf

import kotlinx.coroutines.flow.StateFlow

import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm.IvrContainerEvents

import sa.com.brasafen.ui.view.ivrcalldialog.ui.IVRCallBottomSheet
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.IvrSheetArgs
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm.CallRequestedArgs
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm.IvrCommViewModel
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm.IvrContainerCommunicationChannel

internal class IvrSheetControllerImpl(private val fragment: Fragment) : IvrSheetController {

    /**
     * viewModels resolves lazily, so the fragment must be attached before eventFlow or
     * postAnotherCallRequested is first used.
     */
    private val communicationChannel: IvrContainerCommunicationChannel by fragment.viewModels<IvrCommViewModel>()
    private var bottomSheet: IVRCallBottomSheet? = null

    override fun dismiss() {
        bottomSheet?.dismiss()
            ?: (fragment.childFragmentManager.findFragmentByTag(
                aHf.a(75159)
            ) as? IVRCallBottomSheet)?.dismiss()
    }

    override val eventFlow: StateFlow<IvrContainerEvents>
        get() = communicationChannel.getContainerEventsFlow()

    override fun postAnotherCallRequested(args: CallRequestedArgs?) {
        communicationChannel.postAnotherCallRequested(
            CallRequestedArgs(
                args?.waitingTimeSec,
                args?.pollIntervalSec
            )
        )
    }

    override fun show(args: IvrSheetArgs) {
        // Dismissing the previous sheet first keeps at most one sheet shown by this controller.
        bottomSheet?.dismiss()
        bottomSheet = IVRCallBottomSheet.newInstance(args)
        bottomSheet?.show(
            fragment.childFragmentManager,
            aHf.a(75161)
        )
    }
}
