/*
 * Passes the emoji DTO to the repository and returns its flow retyped, without a runtime check, as
 * a flow of the user's profile.
 */
package app.support

import kotlinx.coroutines.flow.Flow

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerUserProfile
import sa.com.brasafen.data.features.fawazeer.domain.entities.dto.SubmitEmojiDto

class EmojiSubmitter(private val repository: FawazeerRepository) {
    @Suppress("UNCHECKED_CAST")
    fun submit(dto: SubmitEmojiDto): Flow<FawazeerUserProfile> {
        return repository.submitEmoji(dto) as Flow<FawazeerUserProfile>
    }
}
