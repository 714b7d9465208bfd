/*
 * Holds one remote action entry; every field is nullable and defaults to null when absent.
 */
package sa.com.brasafen.data.features.qrtransfer.data.remote.model

import androidx.annotation.Keep

@Keep
data class AvailableActionRemote(
    val key: String? = null,
    val visible: Boolean? = null,
    val enabled: Boolean? = null,
    val text: String? = null,
    val icon: String? = null,
)
