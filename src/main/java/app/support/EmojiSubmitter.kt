package app.support

import kotlinx.coroutines.flow.Flow

import sa.com.brasafen.data.features.fawazeer.domain.entities.dto.SubmitEmojiDto

class EmojiSubmitter(private val repository: FawazeerRepository) {
    fun submit(dto: SubmitEmojiDto): Flow<*> {
        // Returns the repository flow as is, with no mapping.
        return repository.submitEmoji(dto)
    }
}
