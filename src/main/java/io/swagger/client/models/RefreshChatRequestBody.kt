/*
 * Chat refresh request body whose five properties are all required, with no defaults; @Keep stops
 * shrinking tools from removing or renaming the class.
 */
package io.swagger.client.models

import androidx.annotation.Keep
import app.support.StringTable

@Keep
data class RefreshChatRequestBody(
    val userId: String,
    val secureKey: String,
    val alias: String,
    val chatId: String,
    val transcriptPosition: Int
) {
    /**
     * Joins decoded StringTable labels with each property value in declaration order.
     */
    override fun toString(): String {
        return StringTable.decode(71759) + userId + StringTable.decode(71760) + secureKey + StringTable.decode(71761) + alias + StringTable.decode(71762) + chatId + StringTable.decode(71763) + transcriptPosition + StringTable.decode(71764)
    }
}
