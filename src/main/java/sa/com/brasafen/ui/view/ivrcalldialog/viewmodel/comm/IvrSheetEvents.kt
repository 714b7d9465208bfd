/*
 * Snapshot holding the one sheet event, which carries the arguments of a requested call.
 */
package sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm

import app.support.ConsumableEvent

data class IvrSheetEvents(
    val anotherCallRequestedEvent: ConsumableEvent<CallRequestedArgs>? = null
)
