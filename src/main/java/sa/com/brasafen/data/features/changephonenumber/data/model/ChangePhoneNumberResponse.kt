/*
 * Holds Gson's parsed reply to a phone number change; result stays null when the JSON has no
 * result key.
 */
package sa.com.brasafen.data.features.changephonenumber.data.model

import androidx.annotation.Keep
import app.support.StringTable
import com.google.gson.annotations.SerializedName

@Keep
data class ChangePhoneNumberResponse(
    @SerializedName("result")
    val result: Boolean?
) {
    override fun toString(): String = StringTable.decode(39678) + this.result + StringTable.decode(39679)
}
