/*
 * Carries a remote support reply of status, message and url, each nullable and null by default.
 */
package sa.com.brasafen.data.features.qrtransfer.data.remote.model

import androidx.annotation.Keep
import app.support.StringTable

@Keep
data class SupportInfoRemote(
    val status: String? =  null,
    val message: String? = null,
    val url: String? = null
){
    override fun toString(): String {
        // Separator text comes from StringTable keys 17112 to 17115.
        return "${StringTable.get(17112)}$status${StringTable.get(17113)}$message${StringTable.get(17114)}$url${StringTable.get(17115)}"
    }
}
