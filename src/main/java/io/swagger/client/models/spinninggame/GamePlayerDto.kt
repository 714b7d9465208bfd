/*
 * Describes one player in a game and lets it pass between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must stay in step field by field, since the parcel
 * holds values in order with no names. isCurrentUser links the player to the signed-in session by
 * phone number.
 */
package io.swagger.client.models.spinninggame

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.support.SessionManager
import app.support.StringTable

@Keep
data class GamePlayerDto(
    val mobileNumber: String? = null,
    val earningAmount: Double? = null,
    val nickName: String? = null,
    val emoji: String? = null,
    val status: PlayerStatus,
    val isOnline: Boolean,
    val isPlaying: Boolean = false
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them. The int before earningAmount
     * says whether a double follows, and status is rebuilt from its enum name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { readValue -> if (readValue == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        PlayerStatus.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mobileNumber)
        // A presence flag lets a null earning survive the trip. For example, 12.5 is written as 1
        // and then 12.5, while null is written as 0 with no double after it.
        dest.writeInt(
            earningAmount.let { readValue ->
                if (readValue == null) 0 else 1
            }
        )
        earningAmount?.let { dest.writeDouble(it) }
        dest.writeString(nickName)
        dest.writeString(emoji)
        dest.writeString(status.name)
        dest.writeInt(if (isOnline) 1 else 0)
        dest.writeInt(if (isPlaying) 1 else 0)
    }

    /**
     * True when this player's mobile number equals the phone held by the current session.
     */
    fun isCurrentUser(): Boolean {
        return mobileNumber == SessionManager
            .getInstance()
            .phone
    }

    override fun describeContents(): Int {
        return 0
    }

    // Labels are looked up in the string table
    override fun toString(): String {
        return StringTable.get(77311) +
                mobileNumber + StringTable.get(77312) +
                earningAmount + StringTable.get(77313) +
                nickName + StringTable.get(77314) +
                emoji + StringTable.get(77315) +
                status + StringTable.get(77316) +
                isOnline + StringTable.get(77317) +
                isPlaying +
                StringTable.get(77318)
    }

    /**
     * The companion is named CREATOR so Android's Parcelable machinery finds it. newArray returns
     * an all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<GamePlayerDto> {
        override fun createFromParcel(parcel: Parcel): GamePlayerDto {
            return GamePlayerDto(parcel)
        }

        override fun newArray(size: Int): Array<GamePlayerDto?> {
            return arrayOfNulls(size)
        }
    }
}
