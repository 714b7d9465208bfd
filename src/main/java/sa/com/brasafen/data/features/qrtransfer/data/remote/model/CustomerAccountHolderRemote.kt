/*
 * Describes the remote account holder, with status as text and customer type as a nested object.
 */
package sa.com.brasafen.data.features.qrtransfer.data.remote.model

import androidx.annotation.Keep

@Keep
data class CustomerAccountHolderRemote(
    val name: String? = null,
    val imageUrl: String? = null,
    val status: String? = null,
    val customerType: CustomerTypeRemote? = null,
)
