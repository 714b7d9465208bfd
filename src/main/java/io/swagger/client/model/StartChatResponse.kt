/*
 * Carries the alias, key, user id, chat id and position returned when a chat starts, with
 * hand-written equality, hashing and text output over all five fields.
 */
package io.swagger.client.model

import androidx.annotation.Keep
import app.support.StringTable

@Keep
data class StartChatResponse(

        /* Alias Id to chat with */
        val alias: String,

        /* Secure key to chat */
        val secureKey: String?,

        /* user id */

        val userId: String?,

        val chatId: String?,

        val nextPosition: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is StartChatResponse) return false
        val that = other as StartChatResponse?
        if (if (alias != that!!.alias) true else false) return false
        if (if (secureKey != that.secureKey) true else false) return false
        if (if (userId != that.userId) true else false) return false
        // Only when alias, secureKey, userId and chatId all match does the result depend on
        // nextPosition.
        return if (if (chatId != that.chatId) true else false) false else nextPosition == that.nextPosition
    }

    /**
     * Folds each field in with a factor of 31, and null fields add 0. For example, alias "a" (hash
     * 97) with null keys and position 0 gives 97·31 = 3007, then 93217, then 2889727, and finally
     * 89581537.
     */
    override fun hashCode(): Int {
        var result = alias.hashCode()
        result = 31 * result + (secureKey?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (chatId?.hashCode() ?: 0)
        result = 31 * result + Integer.hashCode(nextPosition)
        return result
    }

    override fun toString(): String {
        return StringTable.decode(69811) + alias + StringTable.decode(69812) + secureKey + StringTable.decode(69813) + userId + StringTable.decode(69814) + chatId + StringTable.decode(69815) + nextPosition + StringTable.decode(69816)
    }
}
