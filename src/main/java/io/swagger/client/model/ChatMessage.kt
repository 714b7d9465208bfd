/*
 * Models one chat message: its sender as a ChatFrom, plus optional title, options, action, index,
 * type, timestamp, text and message type. Equality and hashing cover all nine fields, so two
 * messages are equal only when every field matches, including the nested sender and the options
 * list.
 */
package io.swagger.client.model

import androidx.annotation.Keep
import app.support.StringTable

@Keep
data class ChatMessage (
    val from: ChatFrom,
    val title: String?,
    val options: List<Option>?,
    val action: String?,
    val index: Int?,
    val type: String?,
    val utcTime: Long?,
    val text: String?,
    val messageType: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessage) return false

        // Sender comparison goes through ChatFrom.equals, so nickname, participantId and type must
        // all match.
        if (from != other.from) return false
        if (title != other.title) return false
        if (options != other.options) return false
        if (action != other.action) return false
        if (index != other.index) return false
        if (type != other.type) return false
        if (utcTime != other.utcTime) return false
        if (text != other.text) return false
        if (messageType != other.messageType) return false

        return true
    }

    /**
     * Each field is folded in with factor 31 and a null field adds 0. For example, with all eight
     * nullable fields null the result is from.hashCode() times 31 to the eighth power, with Int
     * overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = from.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (index?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (utcTime?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (messageType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "${StringTable.get(30851)}${from}${StringTable.get(30852)}${title}${StringTable.get(30853)}${options}${StringTable.get(30854)}${action}${StringTable.get(30855)}${index}${StringTable.get(30856)}${type}${StringTable.get(30857)}${utcTime}${StringTable.get(30858)}${text}${StringTable.get(30859)}${messageType}${StringTable.get(30860)}"

}
