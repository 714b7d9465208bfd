/*
 * Holds one name/value setting pair from JSON, where a missing key gives null. @Keep preserves the
 * class for Gson, and toString wraps the pair in StringTable labels.
 */
package sa.com.brasafen.data.features.fawazeer.data.model

import androidx.annotation.Keep
import app.support.StringTable
import com.google.gson.annotations.SerializedName

@Keep
data class FawazeerSettingsItemRemoteModel(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?
) {
    // Label pieces are read from the encoded string table.
    override fun toString(): String =
        StringTable.get(79259) + name + StringTable.get(79260) + value + StringTable.get(79261)
}
