/*
 * Carries remote account details: IBAN and SADAD data, a nested support object, and balances.
 */
package sa.com.brasafen.data.features.qrtransfer.data.remote.model

import androidx.annotation.Keep

/**
 * Balances stay strings, and every property defaults to null when missing.
 */
@Keep
data class CustomerAccountDetailRemote(
    val ibanNumber: String? = null,
    val ibanInfoMessage: String? = null,
    val sadadInfoMessage: String? = null,
    val sadadNumber: String? = null,
    val sadadBillerName: String? = null,
    val sadadShareText: String? = null,
    val sadadSupport: SupportInfoRemote? = null,
    val balance: String? = null,
    val currentBalance: String? = null,
    val currency: String? = null,
)
