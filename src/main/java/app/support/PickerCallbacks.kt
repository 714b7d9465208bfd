/*
 * Holds a picker's title, its visibility, dismissible and loading flags, and optional positive,
 * negative and selection callbacks.
 */
package app.support

data class PickerCallbacks(
    val title: String?,
    val isVisible: Boolean,
    val isDismissible: Boolean,
    val onPositive: (() -> Any?)?,
    val isLoading: Boolean,
    val onNegative: (() -> Any?)?,
    val onSelect: ((Any?) -> Any?)?
)
