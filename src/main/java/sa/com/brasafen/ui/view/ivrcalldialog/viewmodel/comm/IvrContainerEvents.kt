/*
 * Snapshot of pending container events, one nullable ConsumableEvent per kind, where null means
 * none pending.
 */
package sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm

import app.support.ConsumableEvent

data class IvrContainerEvents(
    val inquiryIvrEvent: ConsumableEvent<Int>? = null,
    val requestAnotherCallEvent: ConsumableEvent<Int>? = null,
    val ivrDismissedEvent: ConsumableEvent<Int>? = null
)
