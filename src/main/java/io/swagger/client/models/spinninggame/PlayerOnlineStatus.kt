/*
 * Lists a player's online or offline state. Each Gson name matches its constant's name.
 */
package io.swagger.client.models.spinninggame

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
public enum class PlayerOnlineStatus {
    @SerializedName("ONLINE")
    ONLINE,

    @SerializedName("OFFLINE")
    OFFLINE
}
