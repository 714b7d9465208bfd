/*
 * Holds the new phone number, which Gson writes under the JSON key newMobileNumber instead of the
 * property name.
 */
package sa.com.brasafen.data.features.changephonenumber.data.model

import androidx.annotation.Keep
import app.support.StringTable
import com.google.gson.annotations.SerializedName

@Keep
data class ChangePhoneNumberRequestBody(
    @SerializedName("newMobileNumber")
    val newPhoneNumber: String
) {
    /**
     * The text around the number comes from StringTable.
     */
    override fun toString(): String = StringTable.decode(57126) + this.newPhoneNumber + StringTable.decode(57127)
}
