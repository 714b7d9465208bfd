package app.support

/**
 * The texts the high-risk KYC form shows for its selections: the cash-in range, the cash-out range
 * and the comma-separated countries (null until countries are selected).
 */
data class KycFormDetailsState(
    val selectedInRangeName: String? = null,
    val selectedOutRangeName: String? = null,
    val selectedCountryNamesStr: String? = null
)
