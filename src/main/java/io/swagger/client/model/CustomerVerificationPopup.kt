package io.swagger.client.model

/**
 * The popup that asks the customer to verify the account: icon, title, text, the button's title and
 * the terms link (its title and address).
 */
data class CustomerVerificationPopup(
    val iconUrl: String? = null,
    val title: String? = null,
    val description: String? = null,
    val actionTitle: String? = null,
    val termsAndConditionTitle: String? = null,
    val termsAndConditionURL: String = ""
)
