/*
 * Holds the IVR sheet's display state: the formatted remaining time, the request-another-call
 * button flags, a one-shot dismiss event and the UI config.
 */
package sa.com.brasafen.ui.view.ivrcalldialog.viewmodel

import app.support.ConsumableEvent
import app.support.StringTable

data class IvrUiState(
    val remainingTime: String = StringTable.get(13656),
    val isRequestAnotherCallEnabled: Boolean = false,
    val isRequestAnotherCallVisible: Boolean = true,
    val dismissEvent: ConsumableEvent<Unit>? = null,
    val ivrUiConfig: IvrUiConfig = IvrUiConfig()
)
