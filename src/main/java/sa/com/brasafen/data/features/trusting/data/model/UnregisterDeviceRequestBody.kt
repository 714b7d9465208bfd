/*
 * Gson request body naming which unregister-device flow to run, as a non-null string.
 */
package sa.com.brasafen.data.features.trusting.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UnregisterDeviceRequestBody(
    @SerializedName("unregisterDeviceFlow") val unregisterDeviceFlow: String
)
