/*
 * Immutable result of leaving a chat: ending flag, status code, alias, chat id, next position and
 * monitoring flag; @Keep stops shrinking from removing or renaming it.
 */
package io.swagger.client.model

import androidx.annotation.Keep
import app.support.StringTable

@Keep
data class ExitChatResponse(

    val chatEnded: Boolean,
    val statusCode: Int?,
    val alias: String?,
    val chatId: String?,
    val nextPosition: Int,
    val monitored: Boolean

) {
    override fun toString(): String {
        // Nullable fields print as "null" in the joined text.
        return StringTable.get(23766) + chatEnded + StringTable.get(23767) + statusCode + StringTable.get(23768) + alias + StringTable.get(23769) + chatId + StringTable.get(23770) + nextPosition + StringTable.get(23771) + monitored + StringTable.get(23772)
    }
}
