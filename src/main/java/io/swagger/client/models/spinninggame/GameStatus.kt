/*
 * Lists the game states. Gson matches the JSON codes "1" to "5" to constants through
 * SerializedName, while value keeps the same code as an Int.
 */
package io.swagger.client.models.spinninggame

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class GameStatus(val value: Int) {
    @SerializedName("1")
    Active(1),

    @SerializedName("2")
    NotStarted(2),

    @SerializedName("3")
    Expired(3),

    @SerializedName("4")
    Canceled(4),

    @SerializedName("5")
    Completed(5)
}
