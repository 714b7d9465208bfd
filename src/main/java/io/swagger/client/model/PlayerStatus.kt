/*
 * Lists the five player states, and each @SerializedName matches its constant's name, so Gson
 * reads and writes the names unchanged.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

/**
 * Values: OWNER,INVITED,JOIN,JOIN_AND_LEAVE,ONLINE
 */
enum class PlayerStatus {
    @SerializedName("OWNER")
    OWNER,
    @SerializedName("INVITED")
    INVITED,
    @SerializedName("JOIN")
    JOIN,
    @SerializedName("JOIN_AND_LEAVE")
    JOIN_AND_LEAVE,
    @SerializedName("ONLINE")
    ONLINE
}
