/*
 * Immutable settings for an input field; every property has a default, so InputFieldConfig()
 * yields a disabled field with no amount bounds, no label or icons, page size 60 and retry count
 * 10.
 */
package app.support

data class InputFieldConfig(
    val enabled: Boolean = false,
    val minAmount: Int? = null,
    val maxAmount: Int? = null,
    val label: String? = null,
    val pageSize: Int = 60,
    val retryCount: Int = 10,
    val leadingIcon: ConsumableEvent<*>? = null,
    val trailingIcon: ConsumableEvent<*>? = null,
    val supportingIcon: ConsumableEvent<*>? = null,
    val errorIcon: ConsumableEvent<*>? = null,
    val prefixIcon: ConsumableEvent<*>? = null,
    val suffixIcon: ConsumableEvent<*>? = null,
    val placeholderIcon: ConsumableEvent<*>? = null
)
