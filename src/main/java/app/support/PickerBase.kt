package app.support

/**
 * Subclasses must be declared in this same module and package.
 */
sealed class PickerBase
