/*
 * Maps remote emoji models to domain emojis, carrying over only the code.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerEmojiRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerEmoji

class FawazeerEmojiMapper {

    fun mapList(list: List<FawazeerEmojiRemoteModel?>?): List<FawazeerEmoji> {
        val models = list
        val arrayList = ArrayList<Any?>()
        val collectionDestination = arrayList as MutableCollection<Any?>
        // A null list maps to an empty result; null entries are skipped
        val iterator = (models ?: emptyList()).iterator()
        while (iterator.hasNext()) {
            val model = iterator.next()
            if (model == null) continue
            val mapped = mapModel(model)
            collectionDestination.add(mapped)
        }
        // The result keeps the order of the non-null input entries.
        return arrayList as List<FawazeerEmoji>
    }

    fun mapModel(model : FawazeerEmojiRemoteModel): FawazeerEmoji {
        // A missing code falls back to the StringTable entry rather than null, so every mapped
        // emoji has a code.
        return FawazeerEmoji(model.code ?: StringTable.decode(2833))
    }
}
