package app.support

/**
 * Every flag defaults to false, so a field stays hidden and inert until each is set.
 */
data class FormStateModel(
    val label: String? = null,
    val hint: String? = null,
    val value: String? = null,
    val error: String? = null,
    val enabled: Boolean = false,
    val icon: ConsumableEvent<*>? = null,
    val trailingIcon: ConsumableEvent<*>? = null,
    val required: Boolean = false,
    val validator: ConsumableEvent<*>? = null,
    val visible: Boolean = false,
    val editable: Boolean = false,
    val focusable: Boolean = false,
    val clickable: Boolean = false
)
