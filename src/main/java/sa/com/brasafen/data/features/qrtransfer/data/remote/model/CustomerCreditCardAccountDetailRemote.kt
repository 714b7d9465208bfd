/*
 * Carries one customer credit card's display fields from a remote response as plain data with no
 * behaviour.
 */
package sa.com.brasafen.data.features.qrtransfer.data.remote.model

import androidx.annotation.Keep

/**
 * Every property defaults to null, so input lacking any field still builds an instance, and a null
 * isDefaultCard is distinct from false.
 */
@Keep
data class CustomerCreditCardAccountDetailRemote(
    val nameOnCard: String? = null,
    val cardDisplay: String? = null,
    val typeText: String? = null,
    val type: String? = null,
    val status: String? = null,
    val statusText: String? = null,
    val logo: String? = null,
    val cardExpiry: String? = null,
    val removeText: String? = null,
    val isDefaultCard: Boolean? = null,
    val cardIssuerLogo: String? = null,
    val index: String? = null
)
