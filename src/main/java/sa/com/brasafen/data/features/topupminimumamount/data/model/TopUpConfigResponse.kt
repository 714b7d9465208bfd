/*
 * Gson model of the top-up config reply, holding a nullable card minimum limit.
 */
package sa.com.brasafen.data.features.topupminimumamount.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TopUpConfigResponse(
    @SerializedName("minimumLimitForCard")
    val minimumLimitForCard: Double?
)
