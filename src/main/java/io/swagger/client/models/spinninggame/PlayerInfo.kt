/*
 * Carries a player's link to a game (game id and customer id) along with a nickname and an emoji.
 * Every field is nullable and read-only once built.
 */
package io.swagger.client.models.spinninggame

import androidx.annotation.Keep

import app.support.StringTable

@Keep
public data class PlayerInfo (
    val gameId: Long? = null,
    val customerId: Int? = null,
    val nickName: String? = null,
    val emoji: String? = null
)
{
    /**
     * Fields are appended in constructor order, and each one is preceded by its own StringTable
     * piece. A fifth piece closes the string.
     */
    override fun toString(): String  {
        val sb: StringBuilder = StringBuilder()
        sb.append(StringTable.decode(11222)).append(gameId).append(StringTable.decode(11223)).append(customerId).append(StringTable.decode(11224)).append(nickName).append(StringTable.decode(11225)).append(emoji).append(StringTable.decode(11226))
        return sb.toString()
    }
}
