/*
 * Gson-mapped winner badge holding a name, question title, reward date-time and reward amount, all
 * as nullable strings.
 */
package sa.com.brasafen.data.features.fawazeer.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor that
 * builds an instance with all fields null.
 */
@Keep
data class FawazeerWinnerBadgeRemoteModel (
    @SerializedName("name") val name: String? = null,
    @SerializedName("questionTitle") val questionTitle: String? = null,
    @SerializedName("rewardedDateTime") val rewardedDateTime: String? = null,
    @SerializedName("rewardAmount") val rewardAmount: String? = null
)
