/*
 * Holds one selectable option from a remote response; children can nest further options into a
 * tree, and every field defaults to null when absent.
 */
package sa.com.brasafen.data.features.qrtransfer.data.remote.model

import androidx.annotation.Keep
import app.support.StringTable

@Keep
data class SelectItemRemote(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val icon: String? = null,
    val enable: Boolean? = null,
    val children: List<SelectItemRemote>? = null,
    val hasChildren: Boolean? = null,
    val trigger: Boolean? = null,
    val key: String? = null,
    val isFreeTextRequired: Boolean? = null
){
    override fun toString(): String {
        // Literal text between fields comes from StringTable keys 34842 to 34852; null fields
        // print as "null", and children prints through each child's own toString.
        return "${StringTable.get(34842)}$id${StringTable.get(34843)}$name${StringTable.get(34844)}$description${StringTable.get(34845)}$icon${StringTable.get(34846)}$enable${StringTable.get(34847)}$children${StringTable.get(34848)}$hasChildren${StringTable.get(34849)}$trigger${StringTable.get(34850)}$key${StringTable.get(34851)}$isFreeTextRequired${StringTable.get(34852)}"
    }
}
