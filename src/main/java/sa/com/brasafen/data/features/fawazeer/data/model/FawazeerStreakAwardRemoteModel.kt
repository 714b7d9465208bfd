/*
 * Gson-mapped award entry for one streak level; level, points and the achieved flag all arrive as
 * nullable strings.
 */
package sa.com.brasafen.data.features.fawazeer.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FawazeerStreakAwardRemoteModel
(
    @SerializedName("level") val level: String?,
    @SerializedName("points") val points: String?,
    @SerializedName("isAchieved") val isAchieved: String?,

)
