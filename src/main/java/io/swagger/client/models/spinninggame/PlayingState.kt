/*
 * Records which mobile number is playing which slot and when play started. The start time is kept
 * as an unparsed string.
 */
package io.swagger.client.models.spinninggame

import androidx.annotation.Keep

import app.support.StringTable

import com.google.gson.annotations.SerializedName

/**
 * Each field is required in the constructor and has no default, and each carries a SerializedName
 * equal to its own property name.
 */
@Keep
public data class PlayingState (
    @SerializedName("mobileNumber")
    val mobileNumber: String,
    @SerializedName("slot")
    val slot: Long,
    @SerializedName("playingStartTime")
    val playingStartTime: String
)
{
    override fun toString(): String  {
        val sb: StringBuilder = StringBuilder()
        sb.append(StringTable.decode(4533)).append(mobileNumber).append(StringTable.decode(4534)).append(slot).append(StringTable.decode(4535)).append(playingStartTime).append(StringTable.decode(4536))
        return sb.toString()
    }
}
