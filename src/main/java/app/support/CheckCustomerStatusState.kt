package app.support

import sa.com.brasafen.data.checkCustomerStatus.domain.entities.CustomerStatuses

/**
 * All fields default, so CheckCustomerStatusState() is disabled and hidden with retryCount 4.
 */
data class CheckCustomerStatusState(
    val isEnabled: Boolean = false,
    val payload: ConsumableEvent<CustomerStatuses>? = null,
    val title: String = StringTable.decode(75172),
    val subtitle: String = StringTable.decode(75172),
    val description: String? = null,
    val footer: String? = null,
    val url: String = StringTable.decode(75172),
    val retryCount: Int = 4,
    val extras: ConsumableEvent<*>? = null,
    val isVisible: Boolean = false
)
