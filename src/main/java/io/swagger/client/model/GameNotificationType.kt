/*
 * Game notification kinds that Gson maps from JSON strings through SerializedName, each string
 * spelled like its constant; an unlisted string deserializes to null rather than failing, and
 * renaming a constant keeps its wire value only while its annotation stays.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

enum class GameNotificationType {
    @SerializedName("GAME_STARTED") GAME_STARTED,
    @SerializedName("GAME_ENDED") GAME_ENDED,
    @SerializedName("GENERAL") GENERAL,
    @SerializedName("TILE_SEND") TILE_SEND,
    @SerializedName("TILE_RESERVED") TILE_RESERVED,
    @SerializedName("PLAYER_JOIN") PLAYER_JOIN,
    @SerializedName("PLAYER_LEAVE") PLAYER_LEAVE,
    @SerializedName("ERROR") ERROR,
    @SerializedName("NEW_GAME") NEW_GAME,
    @SerializedName("ATTEND_SENT") ATTEND_SENT,
    @SerializedName("GAME_NOTIFICATION") GAME_NOTIFICATION,
    @SerializedName("GAME_ADMIN_NOTIFICATION") GAME_ADMIN_NOTIFICATION,
    @SerializedName("TILE_NOTIFICATION") TILE_NOTIFICATION,
}
