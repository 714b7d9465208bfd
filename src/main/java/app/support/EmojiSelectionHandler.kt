/*
 * Wraps onSelected as a function object, so invoking it runs onEmojiSelected.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerEmoji

class EmojiSelectionHandler(
    private val onSelected: (FawazeerEmoji) -> Unit,
    private val source: FawazeerEmojiState
) : (FawazeerEmoji) -> Unit {
    override fun invoke(emoji: FawazeerEmoji) {
        onEmojiSelected(emoji)
    }

    fun onEmojiSelected(emoji: FawazeerEmoji) {
        // Passes source.emoji, read at call time, to the callback.
        onSelected(source.emoji)
    }
}
