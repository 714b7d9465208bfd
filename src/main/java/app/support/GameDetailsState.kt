/*
 * Carries loaded spinning game details as a state value with data-class equality.
 */
package app.support

import io.swagger.client.models.spinninggame.GameDetails

data class GameDetailsState(
    val details: GameDetails,
) : NoInstanceBase()
