package app.support

import io.swagger.client.model.StcError
import sa.com.brasafen.ui.fawazeer.navigation.FawazeerDashboardArgs

/**
 * The Fawazeer description screen's state: stateIdle once the arguments are read, showCheckBox in
 * teaser mode (the header shows instead of the terms checkbox), and one-shot events for the
 * dashboard, the terms URL, going back and errors.
 */
data class FawazeerDescriptionState(
    val stateIdle: Boolean = false,
    val isLoading: Boolean = false,
    val isAccepted: Boolean = false,
    val showCheckBox: Boolean = false,
    val navigateToDashboardEvent: ConsumableEvent<FawazeerDashboardArgs>? = null,
    val openTermsUrlEvent: ConsumableEvent<String>? = null,
    val navigateBackEvent: ConsumableEvent<Unit>? = null,
    val errorMessageEvent: ConsumableEvent<StcError>? = null,
)
