/*
 * Holds the Qitaf balance, tier and contact details that nest inside a remote loyalty account
 * record.
 */
package sa.com.brasafen.data.features.qrtransfer.data.remote.model

import androidx.annotation.Keep

/**
 * Every field defaults to null, including infoMessages, so a missing list stays null rather than
 * becoming empty.
 */
@Keep
data class CustomerQitafAccountDetailRemote(
    val balance: String? = null,
    val currentBalance: String? = null,
    val currency: String? = null,
    val balanceDate: String? = null,
    val tier: String? = null,
    val tierName: String? = null,
    val mobileNumber: String? = null,
    val removeText: String? = null,
    val infoMessages: List<String>? = null,
)
