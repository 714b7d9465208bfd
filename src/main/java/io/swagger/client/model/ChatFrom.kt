/*
 * Holds the sender of a chat message (a nickname, a numeric participant id and an optional type)
 * and gives it value equality over all three fields.
 */
package io.swagger.client.model

import androidx.annotation.Keep
import app.support.StringTable

@Keep
data class ChatFrom (
    val nickname: String,
    val participantId: Int,
    val type: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatFrom) return false

        if (nickname != other.nickname) return false
        if (participantId != other.participantId) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The hash uses the same three fields as equals, combined with factor 31, and a null type adds
     * 0, so equal senders always hash alike.
     */
    override fun hashCode(): Int {
        var result = nickname.hashCode()
        result = 31 * result + participantId
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "${StringTable.get(15105)}${nickname}${StringTable.get(15106)}${participantId}${StringTable.get(15107)}${type}${StringTable.get(15108)}"

}
