/*
 * Describes a remote loyalty account that may nest Qitaf details; status and type have no
 * defaults, so constructing one requires both.
 */
package sa.com.brasafen.data.features.qrtransfer.data.remote.model

import androidx.annotation.Keep

@Keep
data class CustomerLoyaltyAccountDetailRemote(
    val loyaltyId: String? = null,
    val point: String? = null,
    val status: String,
    val type: String,
    val qitafDetail: CustomerQitafAccountDetailRemote? = null,
)
