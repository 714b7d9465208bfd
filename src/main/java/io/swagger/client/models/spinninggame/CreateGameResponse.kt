/*
 * Response holding the identifier of a created game, as a nullable Long.
 */
package io.swagger.client.models.spinninggame

import androidx.annotation.Keep

@Keep
data class CreateGameResponse(
    var gameId: Long? = null
    )
