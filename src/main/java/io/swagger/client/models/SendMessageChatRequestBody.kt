/*
 * Request body for sending a chat message, with all seven fields required and non-null; its text
 * form lists every field.
 */
package io.swagger.client.models

import androidx.annotation.Keep
import app.support.StringTable

/**
 * Asks the Android build tools not to remove or rename this class when shrinking the app.
 */
@Keep
data class SendMessageChatRequestBody(
    val userId: String,
    val secureKey: String,
    val alias: String,
    val chatId: String,
    val message: String,
    val messageType: String,
    val transcriptPosition: Int
) {
    override fun toString(): String  {
        val sb = StringBuilder()
        // Every field is included in the output, secureKey and message as well, each after its own
        // decoded table string.
        sb.append(StringTable.decode(6356)).append(userId).append(StringTable.decode(6357)).append(secureKey).append(StringTable.decode(6358)).append(alias).append(StringTable.decode(6359)).append(chatId).append(StringTable.decode(6360)).append(message).append(StringTable.decode(6361)).append(messageType).append(StringTable.decode(6362)).append(transcriptPosition).append(StringTable.decode(6363))
        return sb.toString()
    }
}
