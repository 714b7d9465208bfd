/*
 * Holds one nullable emoji code, and @Keep stops shrinkers from renaming it.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities.dto

import androidx.annotation.Keep

@Keep
data class SubmitEmojiDto(
    val emojiCode: String?
)
