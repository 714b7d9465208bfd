/*
 * Gson model of the unregister-device reply, a single non-null Boolean result.
 */
package sa.com.brasafen.data.features.trusting.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UnregisterDeviceResponse(
    @SerializedName("result") val result: Boolean
)
