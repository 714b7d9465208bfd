/*
 * Gson-mapped settings response: a list of setting items plus two flags that arrive as strings,
 * not booleans.
 */
package sa.com.brasafen.data.features.fawazeer.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FawazeerSettingsRemoteModel(
    @SerializedName("settings") val settings: List<FawazeerSettingsItemRemoteModel>?,
    @SerializedName("hasRamadanStarted") val hasRamadanStarted: String?,
    @SerializedName("isServiceEnabled") val isServiceEnabled: String?
)
