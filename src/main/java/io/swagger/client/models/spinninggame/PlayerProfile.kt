/*
 * Describes a player profile by mobile number, nickname and emoji. Every field is optional and
 * fixed once the object is built.
 */
package io.swagger.client.models.spinninggame

import androidx.annotation.Keep

import app.support.StringTable

@Keep
public data class PlayerProfile (
    val mobileNumber: String? = null,
    val nickName: String? = null,
    val emoji: String? = null
)
{
    /**
     * Output order is mobile number, nickname, then emoji, and a missing value prints as null.
     */
    override fun toString(): String  {
        val sb: StringBuilder = StringBuilder()
        sb.append(StringTable.decode(2362)).append(mobileNumber).append(StringTable.decode(2363)).append(nickName).append(StringTable.decode(2364)).append(emoji).append(StringTable.decode(2365))
        return sb.toString()
    }
}
