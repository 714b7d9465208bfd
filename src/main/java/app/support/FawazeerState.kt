package app.support

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerUserProfile

/**
 * Every field has a default, so an empty state needs no arguments.
 */
data class FawazeerState(
    private val leftFilter: BankValue? = null,
    val enabled: Boolean = false,
    val rightFilter: BankValue? = null,
    val items: List<FawazeerPel> = listOf(),
    val extraFilter: BankValue? = null,
    val profile: FawazeerUserProfile?=null
)
