/*
 * Holds one spinning-game record as Gson reads it from JSON. Each property is filled from the key
 * named in its SerializedName annotation, so a Kotlin name can differ from its wire name, as
 * gameSlots does from "gameSolts". Nearly every field is nullable, so a reply that leaves out a
 * key gives null there. Players and slots nest their own model types, and status maps onto
 * GameStatus.
 */
package io.swagger.client.models.spinninggame

import androidx.annotation.Keep
import app.support.StringTable
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing this class, whose fields Gson finds by
 * reflection.
 */
@Keep
data class GameDetails(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("ownerMobile")
    val ownerMobile: String?,
    @SerializedName("isCustomerGameOwner")
    val isCustomerGameOwner: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("messageText")
    val messageText: String?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("isScheduled")
    val isScheduled: Boolean?,
    @SerializedName("totalAmount")
    val totalAmount: Int?,
    @SerializedName("totalPaidAmount")
    val totalPaidAmount: Int?,
    @SerializedName("gamePlayers")
    val gamePlayers: List<GamePlayerDto>?,
    @SerializedName("gameSolts")
    val gameSlots: List<SlotDto>?,
    @SerializedName("isCanceled")
    val isCanceled: Boolean?,
    @SerializedName("cancelationDate")
    val cancellationDate: String?,
    @SerializedName("status")
    val status: GameStatus? = null,
    @SerializedName("playingState")
    val playingState: PlayingState?
) {
    // Labels are looked up in the string table
    override fun toString(): String {
        // Alternates a fetched label with each property in declaration order. Null values print as
        // the text null, and the lists print through their elements' own toString.
        return StringTable.get(29302) + id + StringTable.get(29303) + ownerMobile +
                StringTable.get(29304) + isCustomerGameOwner + StringTable.get(29305) + name +
                StringTable.get(29306) + messageText + StringTable.get(29307) + startDate + StringTable.get(29308) + endDate +
                StringTable.get(29309) + isScheduled + StringTable.get(29310) + totalAmount +
                StringTable.get(29311) + totalPaidAmount + StringTable.get(29312) + gamePlayers +
                StringTable.get(29313) + gameSlots + StringTable.get(29314) + isCanceled +
                StringTable.get(29315) + cancellationDate + StringTable.get(29316) + status +
                StringTable.get(29317) + playingState + StringTable.get(29318)
    }
}
