/*
 * Carries a batch of ChatMessage items together with chat state: whether the chat ended, the
 * monitoring flag, nextPosition, and optional status code, alias, chat id, secure key and user id.
 * Equality and hashing span all nine fields, and the message list is compared through
 * ChatMessage's own equality.
 */
package io.swagger.client.model

import androidx.annotation.Keep
import app.support.StringTable

@Keep
data class ChatMessagesResponse (
    val chatEnded: Boolean,
    val statusCode: Int?,
    val alias: String?,
    val chatId: String?,
    val nextPosition: Int,
    val monitored: Boolean,
    val secureKey: String?,
    val userId: String?,
    val messages: List<ChatMessage>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessagesResponse) return false

        if (chatEnded != other.chatEnded) return false
        if (statusCode != other.statusCode) return false
        if (alias != other.alias) return false
        if (chatId != other.chatId) return false
        if (nextPosition != other.nextPosition) return false
        if (monitored != other.monitored) return false
        if (secureKey != other.secureKey) return false
        if (userId != other.userId) return false
        // List equality is order-sensitive and checks each element with ChatMessage.equals, so the
        // same messages in a different order make two responses unequal.
        if (messages != other.messages) return false

        return true
    }

    override fun hashCode(): Int {
        var result = chatEnded.hashCode()
        result = 31 * result + (statusCode?.hashCode() ?: 0)
        result = 31 * result + (alias?.hashCode() ?: 0)
        result = 31 * result + (chatId?.hashCode() ?: 0)
        // nextPosition is a non-null Int, so it is added directly. Boolean fields contribute their
        // Boolean hash, and null fields add 0.
        result = 31 * result + nextPosition
        result = 31 * result + monitored.hashCode()
        result = 31 * result + (secureKey?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + messages.hashCode()
        return result
    }

    /**
     * The text is built by placing StringTable entries 81030 to 81039 between the field values,
     * and each message renders through ChatMessage.toString.
     */
    override fun toString(): String = "${StringTable.get(81030)}${chatEnded}${StringTable.get(81031)}${statusCode}${StringTable.get(81032)}${alias}${StringTable.get(81033)}${chatId}${StringTable.get(81034)}${nextPosition}${StringTable.get(81035)}${monitored}${StringTable.get(81036)}${secureKey}${StringTable.get(81037)}${userId}${StringTable.get(81038)}${messages}${StringTable.get(81039)}"

}
