package app.support

import io.swagger.client.model.StcError
import sa.com.brasafen.ui.fawazeer.navigation.FawazeerRoute

/**
 * The home screen's state: whether the Fawazeer check is running (first), its failure (selected)
 * and the Fawazeer screen to open (route), each event handled once.
 */
data class HomeState(
    val first: Boolean = false,
    val selected: ConsumableEvent<StcError>? = null,
    val route: ConsumableEvent<FawazeerRoute>? = null
)
