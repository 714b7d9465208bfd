/*
 * Serializable game notification read by Gson that carries a message, its type, player and game
 * ids, tile and player lists, and a remaining amount. equals and hashCode replace the data-class
 * versions with reflection over every field.
 */
package io.swagger.client.model

import app.support.StringTable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder

/**
 * type defaults to GENERAL and both lists default to empty only when this constructor is called.
 * The other parameters have no default and must be passed.
 */
data class EidyaCollectGameNotification(
    @SerializedName("message")
    val message: String?,
    @SerializedName("type")
    val type: GameNotificationType = GameNotificationType.GENERAL,
    @SerializedName("playerId")
    val playerId: String?,
    @SerializedName("gameId")
    val gameId: String?,
    @SerializedName("game")
    val game: Game?,
    @SerializedName("tiles")
    val tiles: List<Tile> = emptyList(),
    @SerializedName("playerNickName")
    val playerNickName: String?,
    @SerializedName("players")
    val players: List<Player> = emptyList(),
    @SerializedName("remainingAmount")
    val remainingAmount: String?
) : Serializable {

    /**
     * Compares the non-static, non-transient fields of both objects by reflection, so nested Game,
     * Tile and Player values use their own equals.
     */
    override fun equals(other: Any?) = EqualsBuilder.reflectionEquals(this, other)
    /**
     * Reads the same fields as equals, so equal objects get equal hashes.
     */
    override fun hashCode() = HashCodeBuilder.reflectionHashCode(this)

    override fun toString(): String {
        // The tiles and players lists print through their own toString.
        return StringTable.decode(33607) + message + StringTable.decode(33608) + type + StringTable.decode(33609) + playerId + StringTable.decode(33610) + gameId + StringTable.decode(33611) + game + StringTable.decode(33612) + tiles + StringTable.decode(33613) + playerNickName + StringTable.decode(33614) + players + StringTable.decode(33615) + remainingAmount + StringTable.decode(33616)
    }
}
