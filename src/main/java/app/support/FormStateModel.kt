/*
 * Immutable snapshot of a form screen: pop-up texts and visibility, loading, submit validity,
 * interaction flags and error payloads in ConsumableEvent wrappers, all empty or false by default.
 */
package app.support

import io.swagger.client.model.StcError

data class FormStateModel(
    val popUpTitle: String? = null,
    val popUpMessage: String? = null,
    val popUpIcon: String? = null,
    val popUpActionTitle: String? = null,
    val isLoading: Boolean = false,
    val showError: ConsumableEvent<*>? = null,
    val displayError: ConsumableEvent<*>? = null,
    val isSubmitValid: Boolean = false,
    val dialogError: ConsumableEvent<StcError>? = null,
    val popUpVisibility: Boolean = false,
    val isEditable: Boolean = false,
    val isFocusable: Boolean = false,
    val isClickable: Boolean = false
)
