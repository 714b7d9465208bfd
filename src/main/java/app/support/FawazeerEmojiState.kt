/*
 * Pairs a FawazeerEmoji with whether it is currently selected.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerEmoji

data class FawazeerEmojiState(
    val selected: Boolean,
    val emoji: FawazeerEmoji,

    )
