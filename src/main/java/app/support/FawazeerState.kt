/*
 * Immutable screen state: a default instance is disabled, with no error, no profile and an empty
 * item list, while error and rightFilter arrive wrapped in ConsumableEvent.
 */
package app.support

import io.swagger.client.model.StcError
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerUserProfile

data class FawazeerState(
    val error: ConsumableEvent<StcError>? = null,
    val enabled: Boolean = false,
    val rightFilter: ConsumableEvent<FawazeerUserProfile>? = null,
    val items: List<FawazeerEmojiState> = listOf(),
    val profile: FawazeerUserProfile?=null
)
