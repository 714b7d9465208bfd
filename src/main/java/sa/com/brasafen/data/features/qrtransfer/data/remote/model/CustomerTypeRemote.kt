/*
 * Enumerates customer kinds, and each constant's value repeats its own name exactly, so NONE
 * carries "NONE".
 */
package sa.com.brasafen.data.features.qrtransfer.data.remote.model

import androidx.annotation.Keep

@Keep
enum class CustomerTypeRemote(val value: String) {
    INDIVIDUAL("INDIVIDUAL"),
    COMMERCIAL("COMMERCIAL"),
    REGULAR("REGULAR"),
    MERCHANT("MERCHANT"),
    NONE("NONE")
}
