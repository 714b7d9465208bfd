package io.swagger.client.model

/**
 * The popup that asks the customer to verify the account: icon, title, text and the button's title.
 */
data class CustomerVerificationPopup(
    val iconUrl: String? = null,
    val title: String? = null,
    val description: String? = null,
    val actionTitle: String? = null
)
