/*
 * Holds one city's optional numeric id and name as received remotely; toString interleaves
 * StringTable fragments with both values.
 */
package sa.com.brasafen.data.features.international.wuremittance.data.model

import androidx.annotation.Keep

import app.support.StringTable

@Keep
data class PakistanCityRemoteModel(
    val id: Int? = null,
    val name: String? = null,
) {
    override fun toString(): String = StringTable.get(39195) + this.id + StringTable.get(39196) + this.name + StringTable.get(39197)

}
