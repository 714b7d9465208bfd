/*
 * Wraps the optional list of city entries from the remote response; a missing list stays null
 * rather than empty.
 */
package sa.com.brasafen.data.features.international.wuremittance.data.model

import androidx.annotation.Keep

import app.support.StringTable

@Keep
data class PakistanCitiesRemoteModel(
    val List: List<PakistanCityRemoteModel>? = null,
) {
    override fun toString(): String = StringTable.get(49792) + this.List + StringTable.get(49793)

}
