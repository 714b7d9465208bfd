/*
 * Immutable snapshot of a leaderboard screen's state; every field has a default, so a bare
 * LeaderboardState() is the idle state, and `copy` derives updates.
 */
package app.support

import io.swagger.client.model.StcError

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardBadge
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardInfo

data class LeaderboardState(
    val loading: Boolean = false,
    val refreshing: Boolean = false,
    val error: StcError? = null,
    val leaderboardInfo: FawazeerLeaderboardInfo? = null,

    val message: String? = null,
    val entries: List<*>? = null,
    val userBadge: FawazeerLeaderboardBadge? = null,
    val finished: Boolean = false,
    val loadError: StcError? = null
)
