/*
 * Holds a QR payload string plus optional type, reference, three account ids, timeout and
 * interval, all null by default, so only qr is needed to build one.
 */
package sa.com.brasafen.data.features.qrtransfer.domain.model

import androidx.annotation.Keep
import app.support.StringTable

@Keep
data class QRModel (
    val qr: String,
    val type: String? = null,
    val reference: String? = null,
    val accountId: Int? = null,
    val challengeAccountId: Int? = null,
    val proposedAccountId: Int? = null,
    val timeout: Int? = null,
    val interval: Int? = null
) {
    override fun toString(): String {
        // Separator text comes from StringTable keys 43009 to 43017.
        return "${StringTable.get(43009)}$qr${StringTable.get(43010)}$type${StringTable.get(43011)}$reference${StringTable.get(43012)}$accountId${StringTable.get(43013)}$challengeAccountId${StringTable.get(43014)}$proposedAccountId${StringTable.get(43015)}$timeout${StringTable.get(43016)}$interval${StringTable.get(43017)}"
    }
}
