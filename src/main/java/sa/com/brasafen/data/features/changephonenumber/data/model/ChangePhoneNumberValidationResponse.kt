/*
 * Holds Gson's parsed validation reply, isVerified and waitingTimeSec, each left null when its
 * JSON key is missing.
 */
package sa.com.brasafen.data.features.changephonenumber.data.model

import androidx.annotation.Keep
import app.support.StringTable
import com.google.gson.annotations.SerializedName

@Keep
data class ChangePhoneNumberValidationResponse(
    @SerializedName("isVerified")
    val isVerified: Boolean?,
    @SerializedName("waitingTimeSec")
    val waitingTimeSec: Int?
) {
    override fun toString(): String = StringTable.decode(81736) + this.isVerified + StringTable.decode(81737) + this.waitingTimeSec + StringTable.decode(81738)
}
