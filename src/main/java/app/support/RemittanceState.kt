package app.support

import sa.com.brasafen.data.features.international.wuremittance.domain.entities.PakistanCityModel

/**
 * Immutable state whose fields all default to off, empty or null, so RemittanceState() means
 * nothing chosen yet.
 */
data class RemittanceState(
    val enabled: Boolean = false,
    val amount: BankValue? = null,
    val recipients: List<Any> = emptyList(),
    val documents: List<Any> = emptyList(),
    val verified: Boolean = false,
    val city: PakistanCityModel? = null,
    val cityCode: String? = null,
    val urgent: Boolean = false,
    val fee: BankValue? = null,
    val limit: BankValue? = null,
    val tax: BankValue? = null,
    val express: Boolean = false
)
