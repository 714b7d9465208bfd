/*
 * Holds one marketplace entry in domain form; every field is required and non-null except
 * favourite, which may be null.
 */
package sa.com.brasafen.data.features.qrtransfer.domain.model

import androidx.annotation.Keep
import app.support.StringTable

@Keep
data class MarketplaceItemModel(
    val id: String,
    val name: String,
    val description: String,
    val logo: String,
    val url: String,
    val favourite: Boolean?,
    val price: String,
    val currency: String,
    val type: String
) {
    override fun toString(): String {
        // Built from StringTable keys 33854 to 33863 placed between fields; price stays a String,
        // so no number formatting happens here.
        return "${StringTable.get(33854)}$id${StringTable.get(33855)}$name${StringTable.get(33856)}$description${StringTable.get(33857)}$logo${StringTable.get(33858)}$url${StringTable.get(33859)}$favourite${StringTable.get(33860)}$price${StringTable.get(33861)}$currency${StringTable.get(33862)}$type${StringTable.get(33863)}"
    }
}
