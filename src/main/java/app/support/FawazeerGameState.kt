package app.support

import io.swagger.client.model.StcError
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerGameCalendar
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardBadge
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerUserProfile

/**
 * Immutable state, so changes go through copy(). Every field has a default, so the initial state
 * is all nulls, empty lists and a score of -1, which a real score of zero never equals.
 */
data class FawazeerGameState(
    val primary: BankValue? = null,
    val secondary: BankValue? = null,
    val calendar: FawazeerGameCalendar? = null,
    val active: Boolean = false,
    val visible: Boolean = true,
    val enabled: Boolean = true,
    val locked: Boolean = true,
    val primaryError: StcError? = null,
    val secondaryError: StcError? = null,
    val tertiary: BankValue? = null,
    val profile: FawazeerUserProfile? = null,
    val items: List<Any?> = emptyList(),
    val score: Int = -1,
    val extra: BankValue? = null,
    val history: List<Any?> = emptyList(),
    val title: String? = null,
    val flagA: Boolean? = null,
    val flagB: Boolean? = null,
    val flagC: Boolean? = null,
    val badge: FawazeerLeaderboardBadge? = null,
    val pinned: Boolean = false,
)
